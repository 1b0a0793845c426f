/*
 * Chooses how onboarding completion is observed from the configured selector type. It returns a
 * boolean flow built on the matching stored preference.
 */
package app.usecase

import app.action.ClearCacheAction
import app.model.ApplicationDetails
import app.model.SelectorType
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class OnboardingStateFlowFactory(
    private val applicationDetails: ApplicationDetails,
    private val appPreferenceRepository: AppPreferenceRepository,
) : ClearCacheAction {

    override suspend fun invoke(action: ClearCacheAction.Action): Flow<Boolean> {
        // Publications watches the selected publication, Regions watches the selected region, and
        // None emits true once. With no else branch, this when expression must cover every
        // SelectorType value.
        return when (SelectorType.fromValue(applicationDetails.onboardingSelectorType)) {
            SelectorType.Publications -> OnboardingCompletedFlow(appPreferenceRepository.selectedPublication())
            SelectorType.Regions -> OnboardingCompletedPreferenceFlow(appPreferenceRepository.selectedRegion())
            SelectorType.None -> flowOf(true)
        }
    }
}
