package app.usecase

import app.repository.AuthRepository
import nl.selsaren.bravazo.domain.usecase.CreateAccountUseCase

class CreateAccount(private val authRepository: AuthRepository) : CreateAccountUseCase {

    override suspend fun invoke(action: CreateAccountUseCase.Params): Result<String> {
        return createAccount(action as CreateAccountUseCase.Params.UserInfo)
    }

    suspend fun createAccount(action: CreateAccountUseCase.Params.UserInfo): Result<String> =
        authRepository.createAccount(action.email)
}
