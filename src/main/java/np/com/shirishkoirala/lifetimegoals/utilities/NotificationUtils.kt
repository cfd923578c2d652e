/*
 * Builds backup and restore notifications on one channel. One is a completion notice that opens
 * the main activity. The other is an ongoing progress notice, wrapped in ForegroundInfo for
 * WorkManager and given a cancel action. Both paths create the channel first on Android O and
 * later, because on those versions a notification posted to a missing channel is not shown. The
 * two use separate notification IDs, so the completion notice appears alongside the progress
 * notice rather than replacing it.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity
import java.util.UUID

object NotificationUtils {

    private const val BACKUP_CHANNEL_ID = "backup"
    private const val BACKUP_RESTORE_NOTIFICATION_ID = 103
    private const val BACKUP_RESTORE_PROGRESS_NOTIFICATION_ID = 102

    /**
     * Notification to be shown when backup/ restore completes
     * @param context context
     * @param title Notification title
     * @param content Notification content
     */
    fun showBackupRestoreCompleted(context: Context, title: String, content: String? = null) {
        val notificationManager = NotificationManagerCompat.from(context)
        val notificationBuilder = NotificationCompat.Builder(context, BACKUP_CHANNEL_ID)
            .setContentTitle(title)
            .setTicker(title)
            .setSmallIcon(R.drawable.ic_achievement_black_24dp)
        // With null content, only the title is shown.
        content?.let {
            notificationBuilder.setContentText(it)
        }
        val intent = Intent(context, MainNavigationActivity::class.java)
        // Request code 102 with FLAG_UPDATE_CURRENT reuses the same PendingIntent slot each time.
        // The flags are separate bits, so adding them gives the same result as or-ing them.
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(context,
                102,
                intent,
                PendingIntent.FLAG_IMMUTABLE + PendingIntent.FLAG_UPDATE_CURRENT)
        )
        // Creating a channel that already exists only updates its name and description, so calling
        // this on every notification leaves the user's channel settings in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, notificationManager)
        }
        notificationManager.notify(BACKUP_RESTORE_NOTIFICATION_ID, notificationBuilder.build())
    }

    /**
     * Returns a ForegroundInfo object that is used by Work Manager to show progress notifications
     * @param context context
     * @param id Work id used to create the cancel action
     * @param title Notification title
     * @param progress Current progress out of 100
     * @param description Notification content
     */
    fun createForegroundInfoForBackupRestore(
        context: Context, id: UUID,
        title: String = "Backup & Restore",
        progress: Int,
        description: String? = null,
    ): ForegroundInfo {
        val cancel = context.getString(R.string.cancel)
        // Tapping the cancel action sends this intent, which cancels the work with this id.
        val intent = WorkManager.getInstance(context).createCancelPendingIntent(id)
        val notificationManager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(context, notificationManager)
        }
        // A max of 100 with indeterminate false gives a fixed-scale bar, so a progress of 45 fills
        // 45 percent. Ongoing stops the user from swiping the notice away, and only-alert-once
        // keeps each progress update from alerting again.
        val builder = NotificationCompat.Builder(context, BACKUP_CHANNEL_ID)
            .setContentTitle(title)
            .setTicker(title)
            .setProgress(100, progress, false)
            .setSmallIcon(R.drawable.ic_achievement_black_24dp)
            .setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent)
            .setOnlyAlertOnce(true)
        description?.let {
            builder.setContentText(it)
        }
        // From API 34, foreground work must declare a service type, so the short-service type is
        // passed here; older versions use the two-argument constructor.
        return if (Build.VERSION.SDK_INT >= 34) {
            ForegroundInfo(
                BACKUP_RESTORE_PROGRESS_NOTIFICATION_ID,
                builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
            )
        } else ForegroundInfo(
            BACKUP_RESTORE_PROGRESS_NOTIFICATION_ID, builder.build()
        )
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel(context: Context, notificationManager: NotificationManagerCompat) {
        val name = context.getString(R.string.channel_name_backup_restore)
        val description = context.getString(R.string.channel_description_backup_restore)
        // IMPORTANCE_DEFAULT lets these notifications make sound, but they do not pop up as
        // heads-up notices.
        val channel = NotificationChannel(
            BACKUP_CHANNEL_ID,
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = description
        notificationManager.createNotificationChannel(channel)
    }
}
