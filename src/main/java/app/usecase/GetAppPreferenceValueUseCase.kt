/*
 * Returns the repository's selectedRegion result for any LoadStateAction, without reading the
 * action's contents.
 */
package app.usecase

import app.action.LoadStateAction
import app.repository.AppPreferenceRepository

class GetAppPreferenceValueUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : LoadStateAction {
    override suspend fun invoke(action: LoadStateAction.Action) = appPreferenceRepository.selectedRegion()
}
