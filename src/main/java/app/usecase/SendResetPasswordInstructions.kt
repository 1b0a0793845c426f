package app.usecase

import app.action.SendResetPasswordInstructionsUseCase
import app.repository.AuthRepository

class SendResetPasswordInstructions(
    private val authRepository: AuthRepository,
) : SendResetPasswordInstructionsUseCase {
    override suspend fun invoke(action: SendResetPasswordInstructionsUseCase.Params): Result<Unit> {
        action as SendResetPasswordInstructionsUseCase.Params.Email
        return authRepository.sendResetPasswordInstructions(action.email)
    }
}
