/*
 * Drives the settings screen: it inflates the preference XML, sets each summary from stored values
 * when created, and then keeps summaries and enabled states in step as preferences change. Changes
 * are only handled between onResume and onPause, because the fragment registers itself as the
 * shared-preference listener there. For that reason onCreate has to set up the starting state by
 * itself. Taps on backup, restore, privacy policy and about are handled in onPreferenceTreeClick.
 * Restore opens a file picker, and the chosen zip comes back through onActivityResult, where it is
 * copied into app storage and handed to BackupManager.
 */
package np.com.shirishkoirala.lifetimegoals.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.TimePickerPreferenceDialog;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.utilities.BackupManager;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.Permissions;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/**
 * Acts as its own change listener; the reminder type list decides which of the interval list and
 * the reminder time picker can be used.
 */
public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        SwitchPreference remainderSwitch = (SwitchPreference) findPreference(getString(R.string.pref_switch_remainders));
        ListPreference listReminderTypes = (ListPreference) findPreference(getActivity()
                .getString(R.string.pref_list_reminder_types));
        ListPreference listReminderInterval = (ListPreference) findPreference(getActivity()
                .getString(R.string.pref_list_reminder_interval));
        TimePickerPreferenceDialog remainderTimePicker = (TimePickerPreferenceDialog) findPreference(getString(R.string.pref_picker_reminder_time));

        SwitchPreference doNotDisturbSwitch = (SwitchPreference) findPreference(getString(R.string.pref_switch_do_not_disturb));
        TimePickerPreferenceDialog doNotDisturbStartTimePicker = (TimePickerPreferenceDialog) findPreference(getString(R.string.pref_time_picker_do_not_disturb_start_time));
        TimePickerPreferenceDialog doNotDisturbEndTimePicker = (TimePickerPreferenceDialog) findPreference(getString(R.string.pref_time_picker_do_not_disturb_end_time));


        Preference backupPreference = findPreference(getString(R.string.pref_backup));
        // The stored backup value is compared with its default string. While they match, no backup
        // is recorded and the default text is shown as is; otherwise the value is parsed as a date
        // and shown after a prefix.
        String lastBackup = Preferences.getString(getActivity(), R.string.pref_backup, R.string.pref_default_backup);
        if (!lastBackup.equals(getString(R.string.pref_default_backup))) {
            DateTime dateTime = new DateTime(lastBackup);

            backupPreference.setSummary("Last Backup: " + dateTime.getFullFormattedDateTime());
        } else {
            backupPreference.setSummary(lastBackup);
        }


        if (remainderSwitch.isChecked()) {
            remainderSwitch.setSummary("On");
        } else {
            remainderSwitch.setSummary("Off");
        }

        doNotDisturbEndTimePicker.updateSummary();
        doNotDisturbStartTimePicker.updateSummary();

        // Set before the type check below, which may overwrite it with the disabled hint.
        listReminderInterval.setSummary(listReminderInterval.getEntry());

        // Only the value "periodically" keeps the interval list usable, and only "once" keeps the
        // time picker usable; any other type disables both. Here only the disabling is done, so a
        // matching type leaves the enabled state as inflated from the XML.
        if (!listReminderTypes.getValue().equals("periodically")) {
            listReminderInterval.setEnabled(false);
            listReminderInterval.setSummary("Available only for Periodical Reminders");
        }
        if (!listReminderTypes.getValue().equals("once")) {
            remainderTimePicker.setEnabled(false);
            remainderTimePicker.setSummary("Available only for Once a Day Reminders");
        } else {
            remainderTimePicker.updateSummary();
        }

        listReminderTypes.setSummary(listReminderTypes.getEntry());

        if (doNotDisturbSwitch.isChecked()) {
            doNotDisturbSwitch.setSummary("Enabled");
        } else {
            doNotDisturbSwitch.setSummary("Disabled");
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference preference = findPreference(key);

        // Called for every changed key before any key is checked, so each setting change seen here
        // reaches Alarm.start.
        Alarm.start(getActivity());

        if (preference.getKey().equals(getActivity().getString(R.string.pref_switch_remainders))) {

        }

        if (preference.getKey().equals(getActivity().getString(R.string.pref_list_reminder_types))) {
            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                //reset the summary.
                preference.setSummary("");

                preference.setSummary(listPreference.getEntry());

                ListPreference listReminderInterval = (ListPreference) findPreference(getActivity()
                        .getString(R.string.pref_list_reminder_interval));
                TimePickerPreferenceDialog remainderTimePicker = (TimePickerPreferenceDialog) findPreference(getString(R.string.pref_picker_reminder_time));

                // Applies the same rule as onCreate but enables as well as disables, since the
                // type can switch back and forth while the screen is open.
                if (listPreference.getValue().equals("periodically")) {
                    listReminderInterval.setEnabled(true);
                    listReminderInterval.setSummary(listReminderInterval.getEntry());
                } else {
                    listReminderInterval.setEnabled(false);
                    listReminderInterval.setSummary("Available only for Periodical Reminders");
                }

                if (listPreference.getValue().equals("once")) {
                    remainderTimePicker.setEnabled(true);
                    remainderTimePicker.updateSummary();
                } else {
                    remainderTimePicker.setEnabled(false);
                    remainderTimePicker.setSummary("Available only for Once a Day Reminders");
                }
                // Returning skips the remaining key checks, none of which can match this key.
                return;
            }
        }

        // getEntry gives the displayed label of the chosen value, not the stored value.
        if (preference.getKey().equals(getActivity().getString(R.string.pref_list_reminder_interval))) {
            ListPreference listPreference = (ListPreference) preference;
            preference.setSummary(listPreference.getEntry());
        }

        if (preference.getKey().equals(getString(R.string.pref_switch_remainders))) {

            SwitchPreference switchPreference = (SwitchPreference) preference;
            if (switchPreference.isChecked()) {
                preference.setSummary("On");
            } else {
                preference.setSummary("Off");
            }
        }


        if (preference.getKey().equals(getString(R.string.pref_switch_do_not_disturb))) {

            SwitchPreference switchPreference = (SwitchPreference) preference;
            if (switchPreference.isChecked()) {
                preference.setSummary("Enabled");
            } else {
                preference.setSummary("Disabled");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause; while the fragment is paused, changes update no
        // summaries here.
        getPreferenceScreen().getSharedPreferences().
                registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().
                unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {

        // Each branch tests the clicked key against one resource string; keys that match none fall
        // through to the superclass call.
        if (preference.getKey().equals(getString(R.string.pref_backup))) {
            //check for permissions
            Permissions.check(getActivity());

            try {
                BackupManager backupManager = new BackupManager(getActivity());
                // The backup task stores the timestamp once its zip is written, so the summary
                // read back below shows the last backup that was made.
                backupManager.backup().execute();

                // The summary is refreshed with the same default-versus-date rule as in onCreate.
                String lastBackup = Preferences.getString(getActivity(), R.string.pref_backup, R.string.pref_default_backup);
                if (!lastBackup.equals(getString(R.string.pref_default_backup))) {
                    DateTime dateTime = new DateTime(lastBackup);
                    preference.setSummary("Last Backup: " + dateTime.getFullFormattedDateTime());
                } else {
                    preference.setSummary(lastBackup);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (preference.getKey().equals(getString(R.string.pref_restore))) {
            //check for permissions
            Permissions.check(getActivity());

            // ACTION_GET_CONTENT with the zip MIME type lets the user pick a backup file; request
            // code 1001 is the one onActivityResult checks for.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/zip");
            startActivityForResult(intent, 1001);
        }

        if (preference.getKey().equals(getString(R.string.pref_privacy_policy))) {
            //take to privacy policy page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy))));
        }

        if (preference.getKey().equals(getString(R.string.pref_about))) {
            //take to website
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_website))));
        }

        // Reached after the custom handling on every click, so the superclass still applies its
        // default handling.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick from the restore request; a cancelled picker gives a
        // different result code and is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {

            Uri uri = data.getData();

            try {

                // The picked content is copied to a fixed restore.zip in the app's external files
                // directory, overwriting any earlier copy, since restore is passed a file path
                // rather than the content URI.
                File file = new File(getActivity().getExternalFilesDir("Restore"), "restore.zip");

                InputStream in = getActivity().getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);

                try {

                    byte[] buf = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream; a
                    // 2500-byte zip goes across as 1024, 1024 and 452 bytes.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();

                    BackupManager backupManager = new BackupManager(getActivity());
                    // Same path as file above.
                    File toRestoreFile = new File(getActivity().getExternalFilesDir("Restore"), "restore.zip");
                    // Runs only after both streams are closed, so the restore reads the complete
                    // copy.
                    backupManager.restore().execute(toRestoreFile.getAbsolutePath());
                } catch (IOException | NullPointerException ex) {
                    ex.printStackTrace();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
