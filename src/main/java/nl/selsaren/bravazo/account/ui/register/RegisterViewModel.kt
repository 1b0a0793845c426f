package nl.selsaren.bravazo.account.ui.register

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.register.flow.MappingFlow
import app.state.ResultState
import app.usecase.CreateAccount
import kotlinx.coroutines.flow.MutableStateFlow

class RegisterViewModel(
    private val repository: CreateAccount,
    private val analytics: AnalyticsLogger
) : ViewModel() {

    private val emailState = MutableStateFlow("")
    val emailField = MappingFlow(emailState)

    /**
     * This holds no value until one is set, so observers receive nothing before a result arrives.
     */
    private val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = mutableResult
}
