package app.usecase

import app.repository.AuthRepository
import nl.selsaren.bravazo.domain.usecase.AuthenticateUseCase

class Authenticate(
    private val authRepository: AuthRepository,
) : AuthenticateUseCase {

    override suspend fun invoke(action: AuthenticateUseCase.Params.Credentials): Result<LoginToken> {
        return authRepository.authenticate(action.email, action.password)
    }
}
