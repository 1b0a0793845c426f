package app.notification

import android.annotation.SuppressLint
import android.graphics.Bitmap
import app.model.PushPayload

internal interface NotificationController {

    fun isEnabled(): Boolean

    fun getNotificationChannel(): FormatDateReference?

    fun cancelNotifications()

    suspend fun refreshNotifications(forceRefresh: Boolean)

    @SuppressLint("InlinedApi")
    fun showNotification(notification: PushPayload, notificationImage: Bitmap?)

}
