/*
 * Authenticates a Login action's email and password through the repository and returns its result
 * unchanged.
 */
package app.usecase

import app.repository.AuthRepository
import app.action.LoginHandler as AuthenticateUseCase

class Authenticate(
    private val authRepository: AuthRepository,
) : AuthenticateUseCase {

    override suspend fun invoke(action: AuthenticateUseCase.Action): Result<Unit> {
        // Only Login is accepted here; any other action makes this cast throw.
        action as AuthenticateUseCase.Action.Login
        return authRepository.authenticate(action.email, action.password)
    }
}
