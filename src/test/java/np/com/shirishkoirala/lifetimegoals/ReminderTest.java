/*
 * Robolectric tests of the reminder alarm in infrastructure.Alarm. fireAlarm schedules the alarm
 * with Alarm.start, sends the PendingIntent of the next scheduled alarm, and idles so the app's
 * response has run. Tests then read the posted reminder and the scheduled alarms through the
 * Reminders helpers. Do-not-disturb is set through Preferences, with the window's start and end
 * given as times offset from now by timeFromNow.
 */
package np.com.shirishkoirala.lifetimegoals;

import static np.com.shirishkoirala.lifetimegoals.Reminders.alarms;
import static np.com.shirishkoirala.lifetimegoals.Reminders.reminder;
import static np.com.shirishkoirala.lifetimegoals.Reminders.timeFromNow;
import static np.com.shirishkoirala.lifetimegoals.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import np.com.shirishkoirala.lifetimegoals.activities.DetailGoalActivity;
import np.com.shirishkoirala.lifetimegoals.activities.EditGoalActivity;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** The reminder: the alarm shows a goal, do-not-disturb holds it back, a tap opens the goal, a reboot re-arms it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /** Fires the scheduled reminder alarm the way AlarmManager does. */
    static void fireAlarm() throws Exception {
        // Starting first guarantees an alarm to peek; its operation is then sent at once instead
        // of waiting for its trigger time.
        Alarm.start(context());
        alarms().peekNextScheduledAlarm().operation.send();
        Screens.idle();
    }

    @Test
    public void alarmShowsARandomActiveGoalAndStaysArmed() throws Exception {
        Goal goal = Screens.goal("Climb a mountain", "Health");
        fireAlarm();
        Notification notification = reminder();
        assertNotNull(notification);
        assertEquals("Climb a mountain", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(goal.getDescription(), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Achieved", notification.actions[0].title.toString());
        // Still exactly one alarm after firing, so showing the reminder neither drops nor doubles
        // the schedule.
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void doNotDisturbHoldsTheReminderBackInsideItsWindowOnly() throws Exception {
        Screens.goal("Learn to sail", "Health");
        Preferences.putString(context(), R.string.pref_time_picker_do_not_disturb_start_time, timeFromNow(-60));
        Preferences.putString(context(), R.string.pref_time_picker_do_not_disturb_end_time, timeFromNow(60));
        fireAlarm();
        // The window spans now but the switch is still off, so the times alone must not hold the
        // reminder back.
        assertNotNull("do-not-disturb is off by default", reminder());

        Preferences.putBoolean(context(), R.string.pref_switch_do_not_disturb, true);
        // Each row is start offset, end offset, outcome. -60..60 spans now: held. 60..-60 wraps
        // from later round to earlier and skips now: shown. -60..-120 wraps from before now round
        // to just before it, covering now: held. 30..90 lies wholly ahead: shown.
        String[][] windows = {{"-60", "60", "held"}, {"60", "-60", "shown"}, {"-60", "-120", "held"}, {"30", "90", "shown"}};
        for (String[] window : windows) {
            // Clearing notifications each round means reminder() sees only what this round's alarm
            // posted.
            context().getSystemService(NotificationManager.class).cancelAll();
            Preferences.putString(context(), R.string.pref_time_picker_do_not_disturb_start_time, timeFromNow(Integer.parseInt(window[0])));
            Preferences.putString(context(), R.string.pref_time_picker_do_not_disturb_end_time, timeFromNow(Integer.parseInt(window[1])));
            fireAlarm();
            // The message names the window, so a failure points to the row that broke.
            assertEquals(window[0] + ".." + window[1], window[2].equals("shown"), reminder() != null);
        }
    }

    @Test
    public void tappingTheReminderOpensTheGoal() throws Exception {
        Screens.goal("Visit Japan", "Health");
        fireAlarm();
        // The tap target is taken from the notification's content PendingIntent, so the detail
        // screen starts from the same Intent a tap would send.
        Intent tap = shadowOf(reminder().contentIntent).getSavedIntent();
        DetailGoalActivity detail = Screens.start(DetailGoalActivity.class, tap);
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), "Visit Japan"));
    }

    @Test
    public void aGoalWhoseCategoryWasDeletedGetsItsReminderAndOpens() throws Exception {
        Screens.goal("Run a marathon", "Personal");
        // With the category deleted the goal has none, yet the reminder, the detail screen and the
        // edit screen reached from its menu must all still show it.
        Screens.data().deleteCategory(Screens.data().getCategoryWithName("Personal").getId());
        fireAlarm();
        assertEquals("Run a marathon", reminder().extras.getString(Notification.EXTRA_TITLE));
        DetailGoalActivity detail = Screens.start(DetailGoalActivity.class, shadowOf(reminder().contentIntent).getSavedIntent());
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), "Run a marathon"));
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        // The edit screen is started with the Intent that detail requested a result for.
        EditGoalActivity edit = Screens.start(EditGoalActivity.class, Screens.nextStartedForResult(detail).intent);
        assertNotNull(Screens.find(edit.getWindow().getDecorView(), "Run a marathon"));
    }

    @Test
    public void withNoActiveGoalNothingIsShown() throws Exception {
        // With no goals stored, firing the alarm posts no reminder.
        fireAlarm();
        assertNull(reminder());
    }

    @Test
    public void bootReArmsTheReminder() {
        // No alarm exists before the broadcast, so the one counted afterwards comes from the boot
        // handling alone.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        context().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Screens.idle();
        assertEquals(1, alarms().getScheduledAlarms().size());
    }
}
