package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.Calendar;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** Helpers for the settings, reminder and goal-detail tests. */
public final class Reminders {
    private Reminders() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** An active goal in the first seeded category. */
    public static Goal addGoal(String title) {
        DataSource dataSource = new DataSource(context());
        Goal goal = new Goal(null, title, "Description of " + title, null, DateTime.getDateTimeNow(),
                dataSource.getAllCategories().get(0));
        dataSource.insertGoal(goal);
        dataSource.close();
        return goal;
    }

    public static ShadowAlarmManager alarms() {
        return shadowOf(context().getSystemService(AlarmManager.class));
    }

    public static ShadowNotificationManager notifications() {
        return shadowOf(context().getSystemService(NotificationManager.class));
    }

    /** The reminder the app posts (it always uses id 0). */
    public static Notification reminder() {
        return notifications().getNotification(0);
    }

    /** "H:mm" of now moved by the given minutes, wrapping over midnight. */
    public static String timeFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
    }

    /** Clicks the clickable row that holds the text, as a tap on that text would. */
    public static void clickRow(View root, String text) {
        View view = Screens.find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        clickRow(dialog.getWindow().getDecorView(), text);
    }

    /** Runs what the main thread has queued, animations included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
