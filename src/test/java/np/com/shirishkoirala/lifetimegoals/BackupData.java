package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.foreground.SystemForegroundService;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import np.com.shirishkoirala.lifetimegoals.database.DBHelper;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** Data, pickers and WorkManager runs for the backup and restore tests. */
final class BackupData {
    static final String GOAL_ID = "goal-with-picture";
    static final byte[] PICTURE = {1, 2, 3, 4, 5};
    private static final String[] TABLES = {"categories", "goals", "achievements"};

    private BackupData() {
    }

    /** A category, a private goal with a picture, a trashed goal and an achieved goal. */
    static void create(Application app) throws IOException {
        DataSource ds = new DataSource(app);
        Category category = ds.insertCategory(new Category(null, "Bucket", "Once in a lifetime", "ic_mood_white_24dp.png", "#123456", DateTime.getDateTimeNow(), null));
        Goal pictured = new Goal(GOAL_ID, "Climb a mountain", "The highest one", GOAL_ID + ".jpg", DateTime.getDateTimeNow(), category);
        pictured.setPrivacy("true");
        ds.insertGoal(pictured);
        Files.write(new File(Screens.pictures(), GOAL_ID + ".jpg").toPath(), PICTURE);
        ds.moveToTrash(ds.insertGoal(new Goal(null, "Learn the piano", "", null, DateTime.getDateTimeNow(), category)));
        ds.moveToAchievement(ds.insertGoal(new Goal(null, "Run a marathon", "", null, DateTime.getDateTimeNow(), category)));
        ds.close();
    }

    /** Every row of the three tables, in id order. */
    static String rows(Application app) {
        StringBuilder rows = new StringBuilder();
        DBHelper helper = new DBHelper(app);
        SQLiteDatabase db = helper.getReadableDatabase();
        for (String table : TABLES) {
            try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    rows.append(table);
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        rows.append('|').append(cursor.getString(i));
                    }
                    rows.append('\n');
                }
            }
        }
        helper.close();
        return rows.toString();
    }

    /** Empties the three tables and the pictures folder, as in a new app. */
    static void wipe(Application app) {
        DBHelper helper = new DBHelper(app);
        for (String table : TABLES) {
            helper.getWritableDatabase().delete(table, null, null);
        }
        helper.close();
        for (File picture : Screens.pictures().listFiles()) {
            assertTrue(picture.delete());
        }
    }

    /** Clicks the Settings item and answers the document picker it starts with uri. */
    static Intent pick(Activity settings, int item, Uri uri) {
        Screens.click(settings, item);
        Intent picker = Screens.nextStartedForResult(settings).intent;
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.idle();
        return picker;
    }

    /** Lets WorkManager run the work the app enqueued with this worker until it has succeeded. */
    static void runWork(Class<?> worker) throws Exception {
        for (WorkInfo.State state : finishWork(worker)) {
            assertEquals(WorkInfo.State.SUCCEEDED, state);
        }
    }

    /** Lets WorkManager run the work enqueued with this worker until it ends; gives how each ended. */
    static List<WorkInfo.State> finishWork(Class<?> worker) throws Exception {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        await(() -> {
            List<WorkInfo> infos = get(workManager.getWorkInfosByTag(worker.getName()));
            return !infos.isEmpty() && infos.stream().allMatch(info -> info.getState().isFinished());
        });
        List<WorkInfo.State> states = new ArrayList<>();
        for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
            states.add(info.getState());
        }
        return states;
    }

    /** Runs the main looper and waits for background threads until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 6000; i++) {
            Screens.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private static <T> T get(Future<T> future) {
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * WorkManager keeps one instance per process, so each test's Application gets its own. It
     * runs work only in the app's own process, named after the package as on a device.
     */
    static void forgetWorkManager(Application app) throws Exception {
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        WorkManagerImpl.setDelegate(null);
        app.getApplicationInfo().processName = app.getPackageName();
    }

    static Map<String, byte[]> entries(byte[] zip) throws IOException {
        Map<String, byte[]> entries = new TreeMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                entries.put(entry.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    /** The title of the first progress notification that WorkManager's foreground service got. */
    static String firstProgressTitle(Application app) {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SystemForegroundService.class.getName(), service.getComponent().getClassName());
        Notification notification = service.getParcelableExtra("KEY_NOTIFICATION");
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    static List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification notification : Reminders.notifications().getAllNotifications()) {
            titles.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }
}
