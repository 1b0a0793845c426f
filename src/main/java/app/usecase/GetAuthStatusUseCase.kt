/*
 * Deletes the account through AuthRepository for any ResetHandler action and returns that call's
 * result.
 */
package app.usecase

import app.action.ResetHandler
import app.repository.AuthRepository

class GetAuthStatusUseCase(private val authRepository: AuthRepository) : ResetHandler {
    override suspend fun invoke(action: ResetHandler.Action) = authRepository.deleteAccount()
}
