/*
 * Creates an account from a UserInfo action using only its email, and returns the repository's
 * result unchanged.
 */
package app.usecase

import app.repository.AuthRepository
import app.action.UserInfoHandler as CreateAccountUseCase

class CreateAccount(private val authRepository: AuthRepository) : CreateAccountUseCase {

    override suspend fun invoke(action: CreateAccountUseCase.Action): Result<Unit> {
        // Any other action makes this cast throw before the repository is called.
        return createAccount(action as CreateAccountUseCase.Action.UserInfo)
    }

    suspend fun createAccount(action: CreateAccountUseCase.Action.UserInfo): Result<Unit> =
        authRepository.createAccount(action.email)
}
