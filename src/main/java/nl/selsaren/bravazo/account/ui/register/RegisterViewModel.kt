/*
 * Holds the register screen's email state and runs the account-creation request. The register
 * method sets the observed result to Loading, waits for the create-account use case, then replaces
 * Loading with Success or a Failure. A business error shows its own message; any other error goes
 * through the shared error mapper.
 */
package nl.selsaren.bravazo.account.ui.register

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import account.forgotpassword.messages.FormErrorText
import app.action.UserInfoHandler
import grid.components.ErrorMapper
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.domain.exceptions.BusinessException
import app.register.flow.MappingFlow
import app.state.ResultState
import app.usecase.CreateAccount
import kotlinx.coroutines.flow.MutableStateFlow

class RegisterViewModel(
    private val repository: CreateAccount,
    internal val analytics: AnalyticsLogger
) : ViewModel() {

    /**
     * Starts as an empty string and is exposed to the screen only through emailField.
     */
    internal val emailState = MutableStateFlow("")
    val emailField = MappingFlow(emailState)

    internal val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = mutableResult

    /** Creates an account for [email]; a refused request shows the server's message. */
    fun register(email: String) {
        viewModelScope.launch {
            mutableResult.value = ResultState.Loading()
            // For example, a BusinessException with message m gives Failure(WithMessage(m)). Each
            // call launches its own coroutine, so if calls overlap, the last one to finish sets
            // the final value.
            mutableResult.value = repository.handle(UserInfoHandler.Action.UserInfo(email)).fold(
                onSuccess = { ResultState.Success(Unit) },
                onFailure = {
                    if (it is BusinessException) ResultState.Failure(FormErrorText.WithMessage(it.message)) else ErrorMapper.map(it)
                },
            )
        }
    }
}
