package np.com.shirishkoirala.lifetimegoals.utilities;

import android.app.Activity;

import java.io.IOException;

import np.com.shirishkoirala.lifetimegoals.tasks.BackupTask;
import np.com.shirishkoirala.lifetimegoals.tasks.RestoreTask;

/**
 * Hands a backup or a restore to its task. Both work through the external cache directory, so
 * without external storage there is nothing to do.
 */
public class BackupManager {
    private final Activity activity;

    public BackupManager(Activity activity) throws IOException {
        if (activity.getExternalCacheDir() == null) {
            throw new IOException("External storage is not available.");
        }
        this.activity = activity;
    }

    /**
     * A new task each time: a task runs only once.
     */
    public BackupTask backup() {
        return new BackupTask(activity);
    }

    public RestoreTask restore() {
        return new RestoreTask(activity);
    }
}
