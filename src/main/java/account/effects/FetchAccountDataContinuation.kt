/*
 * Mirrors the authentication status into userState and fetches newsletters only for a user session
 * while the repository's newsletter setting is on.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import app.action.StatusHandler
import app.model.Session
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AccountViewModel.fetchAccountDataContinuation() {
    authenticationStatusUseCase.handle(action = StatusHandler.Action.GetStatus)
        .collectLatest { status ->
            // Decided before the user is published, refreshed afterwards
            val shouldFetchNewsletters =
                newsletterRepository.showNewslettersSettings && status is Session.UserSession
            // Any status other than a user session sets the user to null.
            userState.value = (status as? Session.UserSession)?.user
            if (shouldFetchNewsletters) {
                fetchNewsletters()
            }
        }
}
