/*
 * Saves the authentication-seen preference from the action it is given.
 */
package app.usecase

import app.action.SetSeenPreferenceAction
import app.repository.AppPreferenceRepository

/** Stores that the user has seen the authentication screen. */
class AuthenticationSeenUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : SetSeenPreferenceAction {
    override suspend operator fun invoke(action: SetSeenPreferenceAction.Action) {
        // This is an unchecked cast, so any other Action subtype throws ClassCastException. After
        // the cast, isSeen can be read without another cast.
        action as SetSeenPreferenceAction.Action.SetPreference
        appPreferenceRepository.setAuthenticationSeen(action.isSeen)
    }
}
