package app.usecase

import app.repository.NotificationApi
import nl.selsaren.bravazo.domain.usecase.GetBanners

class GetNotificationBanners(private val notificationRepository: NotificationApi) : GetBanners {
    override suspend fun invoke(action: GetBanners.Action): Result<List<Banner>> =
        fetchNotificationBanners()

    suspend fun fetchNotificationBanners(): Result<List<Banner>> =
        notificationRepository.fetchBanners()
}
