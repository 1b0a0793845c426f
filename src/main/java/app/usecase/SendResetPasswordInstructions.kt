/*
 * Asks the auth repository to send reset-password instructions to an email and returns its Result
 * unchanged; any action other than Email makes the cast throw.
 */
package app.usecase

import app.action.EmailRequestHandler as SendResetPasswordInstructionsUseCase
import app.repository.AuthRepository

class SendResetPasswordInstructions(
    private val authRepository: AuthRepository,
) : SendResetPasswordInstructionsUseCase {
    override suspend fun invoke(action: SendResetPasswordInstructionsUseCase.Action): Result<Unit> {
        action as SendResetPasswordInstructionsUseCase.Action.Email
        return authRepository.sendResetPasswordInstructions(action.email)
    }
}
