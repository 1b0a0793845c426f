package app.usecase

import app.action.ResetHandler
import repository.AuthRepository

class GetAuthStatusUseCase(private val authRepository: AuthRepository) : ResetHandler {
    override suspend fun invoke(action: Action.Reset) = authRepository.checkAuth()
}
