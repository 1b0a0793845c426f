/*
 * Holds the forgot-password screen's state as two LiveData pairs: internal mutable holders for
 * writers inside the module, and read-only views for observers.
 */
package nl.selsaren.bravazo.account.ui.forgotpassword

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.ResultState
import app.usecase.SendResetPasswordInstructions

internal class ForgotPasswordViewModel(internal val repository: SendResetPasswordInstructions, val analytics: AnalyticsLogger) :
    ViewModel() {

    /**
     * There is no initial value, so observers get nothing until the first result is set.
     */
    internal val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> = mutableResult

    internal val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading
}
