/*
 * Fetches notification banners from the notification source for a GetFeed action and returns that
 * source's result unchanged.
 */
package app.usecase

import app.action.FeedHandler as GetBanners
import app.model.NotificationBanner as Banner
import app.repository.NotificationApi

class GetNotificationBanners(private val notificationRepository: NotificationApi) : GetBanners {
    /**
     * The action carries nothing that is used here.
     */
    override suspend fun invoke(action: GetBanners.Action.GetFeed): Result<List<Banner>> =
        fetchNotificationBanners()

    suspend fun fetchNotificationBanners(): Result<List<Banner>> =
        notificationRepository.fetchBanners()
}
