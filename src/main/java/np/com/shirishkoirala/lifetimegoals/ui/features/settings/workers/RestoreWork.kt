/*
 * Restores a backup zip whose path arrives under the "TASK_ID" input key. The archive is unpacked
 * into the external cache directory, and the imported categories, goals and achievements are
 * inserted unless the data source reports them as already present. The remaining unpacked files
 * are then copied into the Pictures files directory, and the cache and "Restore" directories are
 * emptied. doWork always returns success and shows the completion notification, even when no path
 * was given.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers

import android.content.Context
import android.os.Environment

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.io.File
import java.io.IOException
import java.util.UUID

import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.utilities.FileManager
import np.com.shirishkoirala.lifetimegoals.utilities.JSONHelper
import np.com.shirishkoirala.lifetimegoals.utilities.NotificationUtils
import np.com.shirishkoirala.lifetimegoals.utilities.ZipUtil

import org.apache.commons.io.FileUtils

class RestoreWork(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    lateinit var dataSource: DataSource

    private var filePath: String? = null
    override suspend fun doWork(): Result {
        dataSource = DataSource(applicationContext)
        filePath = inputData.getString("TASK_ID")

        createForegroundInfo(0, "Initializing")

        restore()
        NotificationUtils.showBackupRestoreCompleted(
            applicationContext,
            "Restore Complete"
        )

        return Result.success()
    }

    private suspend fun restore() {
        // Copied into a local val so that the null check smart-casts; a mutable property cannot be
        // smart-cast.
        val backupFilePath = filePath

        if (backupFilePath == null) {
            // The data source opened in doWork is closed on this early exit as well as at the end
            // of restore.
            dataSource.close()
            return
        }

        ZipUtil.unzip(
            backupFilePath,
            applicationContext.externalCacheDir?.absolutePath + File.separator
        )
            .collect {
                // Only successful results carry a progress value for the notification.
                it.getOrNull()?.let { progress ->
                    createForegroundInfo(progress, "Unzipping Backup")
                }
            }

        // From here on, progress moves in fixed steps (20, 30, 40, 50, 100) rather than by item
        // counts.
        createForegroundInfo(20, "Restoring Goals")

        val backupData = JSONHelper.importFromJSON(applicationContext, applicationContext.externalCacheDir)

        backupData.categoryList.forEach {
            // A category is inserted only when no category with its title is found and exists(it)
            // is false; the progress update fires only for categories whose title was not found.
            if (dataSource.existsCategory(it.title) == null) {
                if (!dataSource.exists(it)) {
                    dataSource.insertCategory(it)
                }
               createForegroundInfo(30, "Creating Categories")
            }
        }

        backupData.goalList.forEach {
            // Goals and achievements are checked only with exists(it), not by title.
            if (!dataSource.exists(it)) {
                dataSource.insertGoal(it)
            }
            createForegroundInfo(40, "Adding Goals")
        }

        backupData.achievementList.forEach {
            if (!dataSource.exists(it)) {
                dataSource.insertAchievement(it)
            }
            createForegroundInfo(50, "Adding Achievements")
        }

        // backup.json is deleted before the cache is copied into Pictures, so the data file does
        // not end up among the restored images; 100% is shown only if the delete succeeds.
        val backupFile = File(applicationContext.externalCacheDir, "backup.json")
        if (backupFile.delete())
        {
            createForegroundInfo(100, "Cleaning Up")
        }

        // An IOException from copying or deleting is printed and swallowed. If the copy fails,
        // both deleteDirInside calls are skipped, but the data source is still closed below.
        try {
            applicationContext.externalCacheDir?.let { backupDir ->

                applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { filesDir ->
                    FileUtils.copyDirectory(backupDir, filesDir)
                }
            }

            FileManager.deleteDirInside(applicationContext.externalCacheDir)
            // Also empties the "Restore" files directory.
            FileManager.deleteDirInside(applicationContext.getExternalFilesDir("Restore"))

        } catch (e: IOException) {
            e.printStackTrace()
        }
        dataSource.close()
    }

    /**
     * Same notification as the backup worker, plus a description of the current step.
     */
    suspend fun createForegroundInfo(progress: Int, description: String) {
        val title = "Restoring your goals"

        setForeground(
            NotificationUtils.createForegroundInfoForBackupRestore(
                applicationContext,
                id,
                title,
                progress,
                description
            )
        )
    }

    companion object {
        const val TAG = "RestoreWork"

        val uuid = UUID.fromString("70753526-3ea9-11ee-be56-0242ac120002")
    }
}
