package app.usecase

import app.action.ClearCacheAction
import app.model.ApplicationDetails
import app.model.SelectorType
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class OnboardingSelectionsCompleted(
    private val applicationDetails: ApplicationDetails,
    private val appPreferenceRepository: AppPreferenceRepository,
) : ClearCacheAction {

    override suspend fun invoke(action: ClearCacheAction.Action): Flow<Boolean> {
        return when (SelectorType.fromString(applicationDetails.onboardingSelectorType)) {
            SelectorType.NEWSPAPER -> OnboardingCompletedFlow(appPreferenceRepository.newspaperPublication())
            SelectorType.COUNTRY -> OnboardingCompletedPreferenceFlow(appPreferenceRepository.newspaperRegion())
            SelectorType.NONE -> flowOf(true)
        }
    }
}
