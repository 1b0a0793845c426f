/*
 * Keeps the login form in a StateFlow and the login outcome in LiveData. Each has an internal
 * mutable holder and a read-only public view, and loginFollowUp adds an analytics call on top.
 */
package nl.selsaren.bravazo.account.ui.login

import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.ResultState
import account.state.LoginFormState
import app.usecase.Authenticate

internal class LoginViewModel(internal val authRepository: Authenticate, val analytics: AnalyticsLogger) :
    ViewModel() {

    /**
     * Starts from a default LoginFormState, so collectors get a current value at once.
     */
    internal val mutableState = MutableStateFlow(LoginFormState())
    val state: StateFlow<LoginFormState> = mutableState.asStateFlow()

    /**
     * Unlike the form state, this starts empty, so observers see nothing before the first result.
     */
    internal val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = mutableResult

    /** Runs once a login succeeded: logs the login event. */
    suspend fun loginFollowUp() {
        analytics.logAdEvent(AnalyticsEvent.Login)
    }
}
