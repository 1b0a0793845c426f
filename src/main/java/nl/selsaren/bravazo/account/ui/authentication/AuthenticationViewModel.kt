package nl.selsaren.bravazo.account.ui.authentication

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.GetAuthenticationStatusUseCase
import domain.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import tracking.ScreenViewInfo

@HiltViewModel
class AuthenticationViewModel @Inject internal constructor(
    private val userRepository: UserRepository,
    private val getAuthenticationStatusUseCase: GetAuthenticationStatusUseCase,
    internal val analytics: AnalyticsLogger,
) : ViewModel() {

    val authenticationStatus = liveData {
        getAuthenticationStatusUseCase().collect { isAuthenticated: Boolean? ->
            if (isAuthenticated != null) {
                emit(isAuthenticated)
            }
        }
    }

    fun logScreenView(screen: ScreenViewInfo) =
        viewModelScope.launch { analytics.logScreenView(screen) }

    fun logAuthenticationSeen() =
        viewModelScope.launch { userRepository.setSeenAuthenticationPreference() }
}
