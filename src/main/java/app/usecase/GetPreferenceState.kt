/*
 * Reports as a flow whether the authentication screen counts as already seen.
 */
package app.usecase

import app.model.ApplicationDetails
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.action.PreferenceHandler

class GetPreferenceState(
    private val settings: ApplicationDetails,
    private val appPreferenceRepository: AppPreferenceRepository,
) : PreferenceHandler {

    override suspend fun invoke(action: PreferenceHandler.Action): Flow<Boolean> {
        // The stored seen state matters only when both settings flags are on. Otherwise a single
        // true is emitted, so the screen is treated as seen.
        return if (settings.showAuthSettings && settings.showFirstTimeAuthScreen) {
            appPreferenceRepository.isAuthenticationSeen()
        } else {
            flowOf(true)
        }
    }
}
