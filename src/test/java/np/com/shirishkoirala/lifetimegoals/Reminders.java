package np.com.shirishkoirala.lifetimegoals;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

/** The reminder's alarm and notification, and times around now. */
public final class Reminders {
    private Reminders() {
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf(Screens.context().getSystemService(AlarmManager.class));
    }

    public static ShadowNotificationManager notifications() {
        return shadowOf(Screens.context().getSystemService(NotificationManager.class));
    }

    /** The reminder the app posts (it always uses id 0). */
    public static Notification reminder() {
        return notifications().getNotification(0);
    }

    /** "H:m" of now moved by the given minutes (the stored form, e.g. "7:5"), wrapping over midnight. */
    public static String timeFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
    }
}
