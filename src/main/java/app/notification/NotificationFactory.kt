package app.notification

import J.p_2
import android.graphics.Bitmap

interface NotificationFactory {
    fun createNotification(title: String, body: String, notificationId: Int, channelId: String?, image: Bitmap?, url: String?): p_2
}
