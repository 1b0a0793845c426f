/*
 * Backs the authentication screen. It exposes the user's authentication status as LiveData and
 * launches screen-view and screen-seen logging, passing itself to shared helper functions that can
 * reach its internal dependencies.
 */
package nl.selsaren.bravazo.account.ui.authentication

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.action.SetSeenPreferenceAction
import app.action.StatusHandler
import app.analytics.ConsentType
import app.authentication.authenticationScreenSeen
import app.authentication.isUserAuthenticated
import app.authentication.logScreenViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AuthenticationViewModel @Inject internal constructor(
    internal val userRepository: SetSeenPreferenceAction,
    internal val getAuthenticationStatusUseCase: StatusHandler,
    internal val analytics: AnalyticsLogger,
) : ViewModel() {

    /**
     * The liveData builder starts this block only once the data gets an active observer.
     */
    val authenticationStatus = liveData { isUserAuthenticated(this@AuthenticationViewModel) }

    fun logScreenView(screen: ConsentType) =
        viewModelScope.launch { logScreenViewEvent(this@AuthenticationViewModel, screen) }

    /**
     * Returns the launched Job, which is cancelled when the view model is cleared.
     */
    fun logAuthenticationSeen() =
        viewModelScope.launch { authenticationScreenSeen(this@AuthenticationViewModel) }
}
