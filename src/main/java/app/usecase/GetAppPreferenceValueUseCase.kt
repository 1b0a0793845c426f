package app.usecase

import app.action.LoadStateAction
import repository.AppPreferenceRepository

class GetAppPreferenceValueUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : LoadStateAction {
    override suspend fun invoke(action: Action.Load) = appPreferenceRepository.getAppPreferences()
}
