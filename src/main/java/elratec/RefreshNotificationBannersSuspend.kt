package elratec

import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

/**
 * Fetches notification banners and stores them in mutableLoadState; a failed fetch leaves the
 * current value untouched.
 */
internal suspend fun SolroLioViewModel.refreshNotificationBanners() {
    sessionRepository.fetchNotificationBanners()
        .onSuccess { banners ->
            mutableLoadState.value = banners
        }
}
