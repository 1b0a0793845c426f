/*
 * Runs one login attempt for the view model. It publishes Loading, sends the current email and
 * password as a login action, and then publishes Success or a Failure. An
 * AuthenticateNotAuthorized error with a non-empty message shows that message, and falls back to a
 * generic message when the message is null or empty; other errors go through ErrorMapper.
 */
package app.login.ui

import account.forgotpassword.messages.FormErrorText
import androidx.lifecycle.viewModelScope
import app.action.LoginHandler
import app.state.ResultState
import grid.components.ErrorMapper
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.ui.login.LoginViewModel
import nl.selsaren.bravazo.domain.exceptions.AuthExceptions

internal suspend fun LoginViewModel.LoginCoroutine() {
    mutableResult.value = ResultState.Loading()

    val action = LoginHandler.Action.Login(
        email = state.value.email,
        password = state.value.password,
    )

    authRepository.handle(action).fold(
        onSuccess = {
            mutableResult.value = ResultState.Success(Unit)

            viewModelScope.launch {
                // Launched as its own coroutine so the follow-up does not hold up this function
                // after Success is set.
                loginFollowUp()
            }
        },
        onFailure = { throwable ->
            val error: ResultState<Unit> = when (throwable) {
                is AuthExceptions.AuthenticateNotAuthorized -> throwable.message
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { message -> ResultState.Failure<Unit>(FormErrorText.WithMessage(message)) }
                    ?: ResultState.Failure(FormErrorText.GenericErrorMessage)

                else -> ErrorMapper.map(throwable)
            }

            mutableResult.value = error
        },
    )
}
