/*
 * Turns the authentication status stream into live boolean data, so observers see true while the
 * session is a user session.
 */
package app.authentication

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.action.StatusHandler
import app.model.Session
import kotlinx.coroutines.flow.map
import nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel

suspend fun LiveDataScope<Boolean>.isUserAuthenticated(model: AuthenticationViewModel) {
    val action = StatusHandler.Action.GetStatus
    val flow = model.getAuthenticationStatusUseCase.handle(action)
    // Any other session type maps to false.
    val mapped = flow.map { it is Session.UserSession }
    val asLiveData = mapped.asLiveData()
    emitSource(asLiveData)
}
