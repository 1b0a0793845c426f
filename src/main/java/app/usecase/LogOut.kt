/*
 * Resets state by logging the user out through the repository. logOut can also be called directly
 * and returns the repository's Result.
 */
package app.usecase

import app.repository.UserRepository
import app.action.ResetStateAction

class LogOut(
    private val userRepository: UserRepository,
) : ResetStateAction {

    override suspend fun invoke(action: ResetStateAction.Action) = logOut()

    suspend fun logOut(): Result<Unit> {
        return userRepository.logout()
    }
}
