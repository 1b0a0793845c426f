package app.usecase

import app.model.ApplicationDetails
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import nl.selsaren.bravazo.domain.usecase.GetPreference

class GetPreferenceState(
    private val settings: ApplicationDetails,
    private val appPreferenceRepository: AppPreferenceRepository,
) : GetPreference {

    override suspend fun invoke(action: GetPreference.Action.GetPreferences): Flow<Boolean> {
        return if (settings.showAuthSettings && settings.showFirstTimeAuthScreen) {
            appPreferenceRepository.isOnboardingCompleted()
        } else {
            flowOf(true)
        }
    }
}
