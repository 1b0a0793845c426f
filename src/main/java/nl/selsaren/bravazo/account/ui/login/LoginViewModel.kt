package nl.selsaren.bravazo.account.ui.login

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.state.ResultState
import account.state.LoginFormState
import app.usecase.Authenticate

internal class LoginViewModel(private val authRepository: Authenticate, val analytics: AnalyticsLogger) :
    ViewModel() {

    private val mutableState = MutableStateFlow(LoginFormState())
    val state: StateFlow<LoginFormState> = mutableState.asStateFlow()

    private val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = mutableResult
}
