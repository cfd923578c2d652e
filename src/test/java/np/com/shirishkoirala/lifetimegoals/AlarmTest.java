/*
 * Checks how Alarm.start turns the stored reminder preferences into a scheduled alarm, read back
 * through Robolectric's shadow AlarmManager. Each test writes preferences, calls the start helper,
 * and compares the alarm's repeat interval and first trigger time with values derived from those
 * preferences. Turning the reminder switch off must leave nothing scheduled.
 */
package np.com.shirishkoirala.lifetimegoals;

import static np.com.shirishkoirala.lifetimegoals.Reminders.alarms;
import static np.com.shirishkoirala.lifetimegoals.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** The reminder schedule: its three types, the stored interval values, and the switch. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /**
     * Stores the reminder type, starts the alarm, then insists on exactly one scheduled alarm. The
     * tests call this repeatedly in one run, so each start must replace the earlier alarm rather
     * than add another.
     */
    private static ShadowAlarmManager.ScheduledAlarm start(String type) {
        Preferences.putString(context(), R.string.pref_list_reminder_types, type);
        Alarm.start(context());
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        return scheduled.get(0);
    }

    @Test
    public void periodicallyRepeatsAtTheStoredIntervalAndSixHoursForAnyOther() {
        // Pairs each stored interval with its expected minutes: 15 and 30 are minutes, and 1 to 24
        // are hours. So "3" gives 180 minutes, or 10,800,000 ms; "5" is none of these and falls
        // back to 360.
        String[] values = {"15", "30", "1", "3", "6", "9", "12", "24", "5"};
        long[] minutes = {15, 30, 60, 180, 360, 540, 720, 1440, 360};
        for (int i = 0; i < values.length; i++) {
            Preferences.putString(context(), R.string.pref_list_reminder_interval, values[i]);
            assertEquals(values[i], TimeUnit.MINUTES.toMillis(minutes[i]), start(Alarm.REMAINDER_TYPE_PERIODICALLY).interval);
        }
    }

    @Test
    public void randomRepeatsAtOneOfFourIntervals() {
        List<Long> allowed = Arrays.asList(TimeUnit.MINUTES.toMillis(15), TimeUnit.MINUTES.toMillis(30),
                TimeUnit.HOURS.toMillis(1), TimeUnit.HOURS.toMillis(3));
        // Twenty runs sample the random choice. Each must be one of the four intervals and fire
        // one interval from now, with two seconds of slack for the time spent scheduling.
        for (int i = 0; i < 20; i++) {
            ShadowAlarmManager.ScheduledAlarm alarm = start(Alarm.REMAINDER_TYPE_RANDOM);
            assertTrue(allowed.contains(alarm.interval));
            assertEquals(alarm.interval, alarm.triggerAtTime - System.currentTimeMillis(), 2000);
        }
    }

    @Test
    public void onceADayFiresDailyAtTheNextStoredTime() {
        Preferences.putString(context(), R.string.pref_picker_reminder_time, Reminders.timeFromNow(-1));
        ShadowAlarmManager.ScheduledAlarm alarm = start(Alarm.REMAINDER_TYPE_ONCE);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        long untilThen = alarm.triggerAtTime - System.currentTimeMillis();
        assertTrue("a time just past comes again tomorrow", untilThen > TimeUnit.HOURS.toMillis(23));

        // An unpadded hour:minute value must still be read as 07:05 local time.
        Preferences.putString(context(), R.string.pref_picker_reminder_time, "7:5");
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(start(Alarm.REMAINDER_TYPE_ONCE).triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));
    }

    @Test
    public void switchedOffRemindersCancelTheScheduledAlarm() {
        start(Alarm.REMAINDER_TYPE_RANDOM);
        Preferences.putBoolean(context(), R.string.pref_switch_remainders, false);
        Alarm.start(context());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }
}
