/*
 * Drives backup and restore end to end. Settings starts a document picker, and the test answers it
 * with a fixed content URI backed by an in-memory stream. The queued BackupWork or RestoreWork
 * then runs through WorkManager until it finishes. The written zip is opened to check the database
 * export and the picture, alongside the notifications and the Settings text. Restore is checked by
 * comparing every table row before a wipe with the rows after restoring.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.work.WorkInfo;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.SettingsActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers.BackupWork;
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers.RestoreWork;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** Settings' Backup writes a zip to the chosen document; Restore brings it back into an empty app. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    /**
     * One document URI serves both directions; each test tells the shadow content resolver which
     * stream lies behind it.
     */
    private static final Uri DOCUMENT = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ABackupFile.zip");
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * WorkManager keeps a single instance per process, so it is reset before each test to bind to
     * this test's Application.
     */
    @Before
    public void forgetWorkManagerOfEarlierTests() throws Exception {
        BackupData.forgetWorkManager(app);
    }

    @Test
    public void backupZipsTheDatabaseAndPicturesIntoTheChosenDocument() throws Exception {
        BackupData.create(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(DOCUMENT, document);

        Intent picker = BackupData.pick(settings, R.id.backup, DOCUMENT);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        BackupData.runWork(BackupWork.class);

        // create made three goals, one trashed and one achieved. All three stay in the goals
        // array, with one achievement row, a trashed flag and the private goal's privacy flag, and
        // the picture is stored under its goal id.
        Map<String, byte[]> zip = BackupData.entries(document.toByteArray());
        assertArrayEquals(BackupData.PICTURE, zip.get(BackupData.GOAL_ID + ".jpg"));
        JSONObject json = new JSONObject(new String(zip.get("backup.json"), StandardCharsets.UTF_8));
        assertEquals(3, json.getJSONArray("goals").length());
        assertEquals(1, json.getJSONArray("achievements").length());
        assertTrue(json.toString().contains("\"trashed\":\"true\""));
        assertTrue(json.toString().contains("\"privacy\":\"true\""));
        // The foreground service gets the progress notification first; the completion notification
        // comes through the notification manager.
        assertEquals("Backing up your Goals", BackupData.firstProgressTitle(app));
        assertTrue(BackupData.notificationTitles().contains("Backup Completed"));
        TextView lastBackup = settings.findViewById(R.id.backup_description);
        // The last-backup label updates asynchronously, so it is polled until it starts with the
        // prefix.
        BackupData.await(() -> lastBackup.getText().toString().startsWith("Last Backup: "));
    }

    @Test
    public void aBackupThatIsNotWrittenIsReportedAsFailedAndNotRecorded() throws Exception {
        BackupData.create(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(DOCUMENT, document);
        // The staging folder cannot be emptied: a plain file stands where it should be.
        File cache = app.getExternalCacheDir();
        FileUtils.deleteDirectory(cache);
        assertTrue(cache.createNewFile());
        Screens.forgetSnackbars();

        BackupData.pick(settings, R.id.backup, DOCUMENT);
        // Exactly one BackupWork must end, and end FAILED. Nothing may reach the document, no
        // completion notification may show, and the stored last-backup value stays at its default.
        assertEquals(Collections.singletonList(WorkInfo.State.FAILED), BackupData.finishWork(BackupWork.class));
        BackupData.await(() -> Screens.shows(settings, "Backup Failed"));
        assertEquals(0, document.size());
        assertFalse(BackupData.notificationTitles().contains("Backup Completed"));
        assertEquals("Never", Preferences.getString(app, R.string.pref_backup, R.string.pref_default_backup));
    }

    @Test
    public void restoreIntoAnEmptyAppGivesBackTheBackedUpRowsAndPictures() throws Exception {
        BackupData.create(app);
        // The rows before the backup are the reference: after wipe empties the tables and
        // pictures, restore must give back the same rows, ids included.
        String rows = BackupData.rows(app);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(DOCUMENT, document);
        BackupData.pick(settings, R.id.backup, DOCUMENT);
        BackupData.runWork(BackupWork.class);

        BackupData.wipe(app);
        // The bytes the backup wrote become what the same URI reads during restore.
        shadowOf(app.getContentResolver()).registerInputStream(DOCUMENT, new ByteArrayInputStream(document.toByteArray()));
        Intent picker = BackupData.pick(settings, R.id.restore, DOCUMENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        BackupData.runWork(RestoreWork.class);

        assertEquals(rows, BackupData.rows(app));
        File picture = new File(Screens.pictures(), BackupData.GOAL_ID + ".jpg");
        assertArrayEquals(BackupData.PICTURE, Files.readAllBytes(picture.toPath()));
        assertTrue(BackupData.notificationTitles().contains("Restore Complete"));
    }
}
