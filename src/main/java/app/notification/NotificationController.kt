/*
 * Contract for the push-notification layer, covering enabled state, messaging setup, cancelling,
 * refreshing and display. Refresh suspends, so it must be called from a coroutine.
 */
package app.notification

import android.annotation.SuppressLint
import android.graphics.Bitmap
import app.model.PushPayload
import kotlinx.coroutines.flow.Flow

interface NotificationController {

    fun isEnabled(): Boolean

    fun getNotificationChannel(): Flow<Boolean>

    fun initMessaging()

    fun cancelNotifications()

    suspend fun refreshNotifications(forceRefresh: Boolean)

    @SuppressLint("InlinedApi")
    fun showNotification(notification: PushPayload, notificationImage: Bitmap?)

}
