/*
 * Shows and removes a single low-importance, ongoing download notification.
 * showDownloadNotification registers the channel and posts the notification under a fixed id.
 * hideDownloadNotification cancels that id, so calls pair up and repeated shows replace the one
 * notification.
 */
package solbenor.app.mssdetail

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import solbenor.app.R

private const val DOWNLOAD_CHANNEL_ID = "download_channel"
/**
 * The id is fixed, so each show replaces the previous notification and hide can cancel it without
 * keeping a handle.
 */
private const val DOWNLOAD_NOTIFICATION_ID = 2

/**
 * Shows an ongoing notification while an audio downloads.
 */
class NotificationManager(private val context: Context) {
    private val manager = NotificationManagerCompat.from(context)

    fun showDownloadNotification() {
        // The channel is registered on every show. Registering an existing channel id again only
        // updates its name and description and creates nothing new.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(DOWNLOAD_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.notif_channel_name))
                .setDescription(context.getString(R.string.notif_channel_description))
                .build()
        )
        // Progress 0 of 0 with indeterminate true draws a moving bar without a percentage.
        // setOngoing stops the user from swiping the notification away; only
        // hideDownloadNotification removes it.
        val notification = NotificationCompat.Builder(context, DOWNLOAD_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_music_note)
            .setContentTitle(context.getString(R.string.notif_title))
            .setProgress(0, 0, true)
            .setOngoing(true)
            .build()
        manager.notify(DOWNLOAD_NOTIFICATION_ID, notification)
    }

    fun hideDownloadNotification() {
        manager.cancel(DOWNLOAD_NOTIFICATION_ID)
    }
}
