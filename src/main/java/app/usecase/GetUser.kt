/*
 * Handles the status action by returning a new user flow from the repository.
 */
package app.usecase

import app.action.StatusHandler
import app.repository.UserRepository

class GetUser(private val userRepository: UserRepository) : StatusHandler {
    override suspend fun invoke(action: StatusHandler.Action) = userRepository.createUserFlow()
}
