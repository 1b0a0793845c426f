package elratec

import app.action.FeedHandler
import app.usecase.GetNotificationBanners
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

internal suspend fun SolroLioViewModel.refreshNotificationBanners() {
    val params = GetNotificationBanners.Parameters(
        sourceId = FeedHandler.Action.GetFeed.DEFAULT_ID,
    )
    (sessionRepository as GetNotificationBanners)(params)
        .onSuccess { banners ->
            mutableLoadState.value = banners
        }
}
