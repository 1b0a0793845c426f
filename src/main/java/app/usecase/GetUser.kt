package app.usecase

import app.action.StatusHandler
import app.domain.repository.UserRepository

class GetUser(private val userRepository: UserRepository) : StatusHandler {
    override suspend fun handle(action: StatusHandler.Action) = userRepository.currentUser()
}
