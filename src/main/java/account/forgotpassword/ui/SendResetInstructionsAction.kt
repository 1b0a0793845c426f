/*
 * Sends a password-reset request for the email through the view model's repository and stores the
 * outcome in mutableResult. Success stores ResultState.Success(Unit). A BusinessException becomes
 * a Failure wrapping WithMessage with the exception's message, and any other error is converted by
 * ErrorMapper.map.
 */
package account.forgotpassword.ui

import account.forgotpassword.messages.FormErrorText
import app.action.EmailRequestHandler
import app.state.ResultState
import grid.components.ErrorMapper
import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordViewModel
import nl.selsaren.bravazo.domain.exceptions.BusinessException

internal class SendResetInstructionsAction(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        viewModel.repository.handle(EmailRequestHandler.Action.Email(email)).run {
            onSuccess {
                viewModel.mutableResult.value = ResultState.Success(Unit)
            }
            onFailure {
                viewModel.mutableResult.value = (
                    if (it is BusinessException)
                        ResultState.Failure(FormErrorText.WithMessage(it.message)) else ErrorMapper.map(it)
                )
            }
        }
    }
}
