/*
 * Logs the user out and, only when the result holds an exception, posts a generic error wrapped in
 * an Event; success publishes nothing.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import account.forgotpassword.messages.FormErrorText
import app.util5.Event as RouteEvent

suspend fun AccountViewModel.logoutContinuation() {
    val result = userSettingsUseCase.logOut()
    result
        .exceptionOrNull()
        ?.run {
            regionResultMutable.value = RouteEvent(FormErrorText.GenericErrorMessage)
        }
}
