/*
 * Turns text, an id, an optional channel, image and link into a notification builder that the
 * caller still builds.
 */
package app.notification

import androidx.core.app.NotificationCompat
import android.graphics.Bitmap

interface NotificationFactory {
    fun createNotification(title: String, body: String, notificationId: Int, channelId: String?, image: Bitmap?, url: String?): NotificationCompat.Builder
}
