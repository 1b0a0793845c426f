package app.repository

import app.api.AccountApi
import timber.log.Timber
import app.model.NotificationBanner

/**
 * The notification banners shown above the newspaper issues (GET v1/notification-banners).
 */
class NotificationApi(private val api: AccountApi) {
    suspend fun fetchBanners(): Result<List<NotificationBanner>> =
        runCatching { api.getNotificationBanners().map { it.toModel() } }
            .onFailure { Timber.d(it, "An error occurred while retrieving the notification banners") }
}
