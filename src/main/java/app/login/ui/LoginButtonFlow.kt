/*
 * Turns each login form state from the wrapped state flow into a Boolean that is true only when
 * the email passes validation and the password is not blank. Collecting this flow collects the
 * state flow and passes every state through a private collector.
 */
package app.login.ui

import account.state.LoginFormState
import validation.isValidEmail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Maps [LoginFormState] updates to whether the login button should be enabled.
 */
class LoginButtonFlow(
    private val loginState: MutableStateFlow<LoginFormState>,
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        // Collecting a StateFlow never completes on its own, so this suspends until the caller's
        // coroutine is cancelled.
        loginState.collect(LoginButtonFlowCollector(collector))
    }

    private class LoginButtonFlowCollector(
        private val upstream: FlowCollector<Boolean>,
    ) : FlowCollector<LoginFormState> {

        override suspend fun emit(
            form: LoginFormState,
        ) {
            // A password made only of whitespace counts as missing.
            val isEnabled = form.email.isValidEmail() && form.password.isBlank().not()
            upstream.emit(isEnabled)
        }
    }
}
