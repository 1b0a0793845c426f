package account.effects

import app.action.StatusHandler
import app.model.Session
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AccountViewModel.fetchAccountDataContinuation() {
    authenticationStatusUseCase.handle(action = StatusHandler.Action.GetStatus)
        .collectLatest { status ->
            // Decided before the user is published, refreshed afterwards
            val shouldFetchNewsletters =
                newsletterRepository.deliveredOnTuesdayMutableFlow && status is Session.UserSession
            autoDeletionState.value = (status as? Session.UserSession)?.user
            if (shouldFetchNewsletters) {
                fetchNewsletters()
            }
        }
}
