/*
 * Changes the stored region only after the app configuration for that region loads successfully,
 * then reports that outcome without the configuration value.
 */
package app.usecase

import app.action.SetRegionPreferenceAction
import app.repository.AppConfigurationRepository
import app.repository.AppPreferenceRepository

class PersistRegionPreferenceUseCase(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val appPreferenceRepository: AppPreferenceRepository,
) : SetRegionPreferenceAction {
    override suspend operator fun invoke(action: SetRegionPreferenceAction.Action): Result<Unit> {
        // This cast sits outside any Result, so an action of another subtype throws instead of
        // returning a failure.
        action as SetRegionPreferenceAction.Action.SetPreference
        val region = action.region
        val result = appConfigurationRepository.getAppConfiguration(region)
        // If the configuration fetch fails, the saved region stays unchanged and that failure is
        // returned.
        if (result.isSuccess) {
            appPreferenceRepository.setRegion(region)
        }
        return result.map { }
    }
}
