/*
 * Builds notification builders whose tap opens the app's launch activity, optionally carrying a
 * link URI and a big-picture image. The default channel id and the launch intent are resolved
 * lazily on first use and then cached. Each call copies the cached launch intent, so
 * per-notification data never reaches the shared template.
 */
package app.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

class DefaultNotificationFactory(private val context: Context) : NotificationFactory {

    /**
     * Used only when the caller passes a null channel id.
     */
    private val defaultNotificationChannelId: String by lazy {
        context.getString(R.string.notificationChannelList)
    }

    private val launchIntent: Intent by lazy {
        // Throws IllegalArgumentException on first use if the package has no launch activity.
        requireNotNull(
            context.packageManager.getLaunchIntentForPackage(
                context.packageName
            )
        ).apply {
            action = "nl.bravazo.pinch.LAUNCH_MAIN"
        }
    }

    override fun createNotification(title: String, body: String, notificationId: Int, channelId: String?, image: Bitmap?, url: String?): NotificationCompat.Builder {
        val notificationChannelId = channelId ?: defaultNotificationChannelId

        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT refreshes
        // the extras of a matching existing PendingIntent.
        val intentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The copy keeps the URI off the cached launchIntent.
        val intent = Intent(launchIntent).apply {
            if (!url.isNullOrBlank()) {
                data = Uri.parse(url)
            }
        }

        // The notification id serves as the request code, so distinct ids never share one
        // PendingIntent.
        val contentIntent = PendingIntent.getActivity(context, notificationId, intent, intentFlags)

        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId).apply {
            setContentTitle(title)
            setContentText(body)
            setSmallIcon(R.drawable.ic_stat_pinch)
            setContentIntent(contentIntent)
            setAutoCancel(true)

            if (image != null) {
                setLargeIcon(image)
                // Clearing the large icon in expanded view avoids showing the image twice. The
                // cast selects the Bitmap overload.
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null as Bitmap?))
            }
        }

        // The builder is returned unbuilt, so the caller must build and post it.
        return notificationBuilder
    }

}
