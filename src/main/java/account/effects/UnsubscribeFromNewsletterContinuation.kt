/*
 * Unsubscribes from the newsletter with the given id through setAutoDeletionUseCase and raises an
 * alert dialog state when the result holds an exception.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import account.state.ErrorType
import app.action.SubscriptionHandler
import app.state.AlertDialogState

internal suspend fun AccountViewModel.unsubscribeFromNewsletterContinuation(newsletterId: Int) {
    val result = setAutoDeletionUseCase.handle(
        SubscriptionHandler.Action.Unsubscribe(newsletterId)
    )
    result
        .exceptionOrNull()
        ?.run {
            // Every failure, whatever its cause, shows as UpdateProfileUnauthorized with the flag
            // true; success posts nothing.
            deleteAccountResultMutable.value = AlertDialogState(
                ErrorType.UpdateProfileUnauthorized,
                true
            )
        }
}
