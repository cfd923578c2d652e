package np.com.shirishkoirala.lifetimegoals;

import static np.com.shirishkoirala.lifetimegoals.Reminders.alarms;
import static np.com.shirishkoirala.lifetimegoals.Screens.clickInDialog;
import static np.com.shirishkoirala.lifetimegoals.Screens.clickRow;
import static np.com.shirishkoirala.lifetimegoals.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.SettingsActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** Settings, opened from the drawer: reminders on and off, their type, interval and time, do-not-disturb, links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity settings;

    @Before
    public void openSettingsFromTheDrawer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Screens.open(R.id.drawer_menu_settings);
        settings = Screens.start(SettingsActivity.class, Screens.nextStarted());
    }

    @Test
    public void reminderSwitchTurnsRemindersOffAndOnAndTheAlarmFollows() {
        CompoundButton reminderSwitch = settings.findViewById(R.id.reminder_switch);
        assertTrue("reminders are on on a fresh install", reminderSwitch.isChecked());
        assertEquals(1, alarms().getScheduledAlarms().size());

        clickRow(settings, "Enable reminders");
        assertFalse(reminderSwitch.isChecked());
        assertFalse(Preferences.getBoolean(context(), R.string.pref_switch_remainders, R.string.pref_default_switch_remainders));
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        clickRow(settings, "Enable reminders");
        assertTrue(reminderSwitch.isChecked());
        assertTrue(Preferences.getBoolean(context(), R.string.pref_switch_remainders, R.string.pref_default_switch_remainders));
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void typeTimeAndIntervalAreStoredAndRescheduleTheReminder() {
        clickRow(settings, "Reminder type");
        clickInDialog("Once a day");
        assertEquals("once", Preferences.getString(context(), R.string.pref_list_reminder_types, R.string.pref_default_remainder_value));

        clickRow(settings, "Remind me at");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("7:30", Preferences.getString(context(), R.string.pref_picker_reminder_time, R.string.pref_default_time_value));
        ShadowAlarmManager.ScheduledAlarm daily = alarms().peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        clickRow(settings, "Reminder type");
        clickInDialog("Periodically");
        clickRow(settings, "Remind me every");
        clickInDialog("3 hours");
        assertEquals("3", Preferences.getString(context(), R.string.pref_list_reminder_interval, R.string.pref_default_interval_value));
        assertEquals(TimeUnit.HOURS.toMillis(3), alarms().peekNextScheduledAlarm().interval);
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void doNotDisturbSwitchIsStoredAndTheLinksOpenTheirPages() {
        clickRow(settings, "Enable do not disturb");
        assertTrue(Preferences.getBoolean(context(), R.string.pref_switch_do_not_disturb, R.string.pref_default_switch_do_not_disturb));

        clickRow(settings, "Privacy policy");
        Intent privacy = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(context().getString(R.string.url_privacy_policy), privacy.getDataString());

        clickRow(settings, "About this app");
        assertEquals(context().getString(R.string.url_website), Screens.nextStarted().getDataString());
    }
}
