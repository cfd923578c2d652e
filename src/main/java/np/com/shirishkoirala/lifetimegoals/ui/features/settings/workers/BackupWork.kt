/*
 * Backs up the app's goals, achievements, categories and pictures as a zip archive, and can copy
 * that archive to a document the user picked. The external cache directory is the staging area: it
 * is emptied, filled with the exported data and a copy of the Pictures files directory, zipped
 * into the "Backup" files directory, and then emptied again. The foreground notification shows zip
 * progress, and the worker succeeds only if the zip flow ends in success.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.io.File
import java.io.FileInputStream
import java.util.UUID

import kotlinx.coroutines.flow.first

import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.FileManager
import np.com.shirishkoirala.lifetimegoals.utilities.JSONHelper
import np.com.shirishkoirala.lifetimegoals.utilities.NotificationUtils
import np.com.shirishkoirala.lifetimegoals.utilities.ZipUtil

import org.apache.commons.io.FileUtils

class BackupWork(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {

        val dataSource = DataSource(applicationContext)
        val userPrefRepository=UserPreferencesRepository(applicationContext)

        // Promotes the worker to a foreground notification at 0% before any long file work starts.
        createForegroundInfo(0)
        // Stays false unless the zip flow is collected, so every earlier failure or skipped branch
        // falls through to Result.failure().
        var backedUp = false

        // The zip takes every file found in the cache directory, so stale files from an earlier
        // run must be removed first or they would end up in the archive.
        if (FileManager.deleteDirInside(applicationContext.externalCacheDir)) {

            if (JSONHelper.exportToJSON(
                    applicationContext,
                    dataSource.allGoalsForJson,
                    dataSource.allAchievements,
                    dataSource.allCategories
                )
            ) {

                val source = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val destination = applicationContext.externalCacheDir
                // Copies the pictures next to the exported data so that one cache listing covers
                // both.
                FileUtils.copyDirectory(source, destination)

                val fileList = FileManager.getAllFilePathsFrom(applicationContext.externalCacheDir)

                // getExternalFilesDir returns null when external storage is unavailable; in that
                // case nothing is zipped and the worker fails.
                applicationContext.getExternalFilesDir("Backup")?.let { backupDir ->

                    ZipUtil.zip(fileList!!, backupDir)
                        .collect {
                            it.getOrNull()?.let { zipProgress ->
                                createForegroundInfo(zipProgress)
                            }
                            // A failure is the flow's last value, so the zip is good only if
                            // every value succeeded.
                            backedUp = it.isSuccess
                        }

                    // The copy to the chosen document runs only when the caller passed a URI and
                    // the zip succeeded; without a URI the archive stays only in the Backup
                    // directory.
                    inputData.getString("BACKUP_FILE_URI")?.takeIf { backedUp }?.let { str ->
                        Uri.parse(str)?.let { uri ->

                            FileManager.copyFile(
                                FileInputStream(File(backupDir, "lifetime_goals_backup.zip")),
                                applicationContext.contentResolver.openOutputStream(uri)
                            )
                        }
                    }
                }
                // Empties the staging area again whether or not zipping succeeded.
                FileManager.deleteDirInside(applicationContext.externalCacheDir)
            }
        }
        if (!backedUp) return Result.failure()
        // Reached only when the zip was written.
        createForegroundInfo(100)
        NotificationUtils.showBackupRestoreCompleted(
            applicationContext,
            "Backup Completed"
        )
        // first() collects the returned flow, so the worker does not report success until the
        // timestamp has been saved.
        userPrefRepository.setLastBackupTime(DateTime.getDateTimeNow()).first()

        return Result.success()
    }

    /**
     * Every backup notification shares this title and the worker's id; only the percentage
     * changes.
     */
    suspend fun createForegroundInfo(progress: Int) {
        val title = "Backing up your Goals"

        setForeground(
            NotificationUtils.createForegroundInfoForBackupRestore(
                applicationContext,
                id,
                title,
                progress
            )
        )
    }

    companion object {
        val uuid = UUID.fromString("5358860a-3ea9-11ee-be56-0242ac120002")
    }

}
