package state

import app.action.StatusHandler
import app.model.Session
import app.repository.UserRepository
import kotlinx.coroutines.flow.Flow

/** The user's session: anonymous or logged in, updated as the user logs in or out. */
class AuthenticationStatusUseCase(
    private val userRepository: UserRepository,
) : StatusHandler {
    override suspend fun invoke(action: StatusHandler.Action): Flow<Session> = userRepository.createUserFlow()
}
