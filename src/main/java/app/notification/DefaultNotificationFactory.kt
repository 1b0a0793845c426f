package app.notification

import J.n_2
import J.p_2
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.graphics.drawable.IconCompat

class DefaultNotificationFactory(private val context: Context) : NotificationFactory {

    private val defaultNotificationChannelId: String by lazy {
        context.getString(R.string.notificationChannelList)
    }

    private val launchIntent: Intent by lazy {
        requireNotNull(
            context.packageManager.getLaunchIntentForPackage(
                context.packageName
            )
        ).apply {
            action = "nl.bravazo.pinch.LAUNCH_MAIN"
        }
    }

    override fun createNotification(title: String, body: String, notificationId: Int, channelId: String?, image: Bitmap?, url: String?): p_2 {
        val notificationChannelId = channelId ?: defaultNotificationChannelId

        val intentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent = Intent(launchIntent).apply {
            if (!url.isNullOrBlank()) {
                data = Uri.parse(url)
            }
        }

        val contentIntent = PendingIntent.getActivity(context, notificationId, intent, intentFlags)

        val notificationBuilder = p_2(context, notificationChannelId).apply {
            e = p_2.b(title)
            f = p_2.b(body)
            y.icon = R.drawable.ic_stat_pinch
            g = contentIntent
            c(Notification.FLAG_AUTO_CANCEL, true)

            if (image != null) {
                d(image)
                e(n_2().apply {
                    b = IconCompat(1).apply { b = image }
                    d = true
                    c = null
                })
            }
        }

        return notificationBuilder
    }

}
