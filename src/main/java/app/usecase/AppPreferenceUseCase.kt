/*
 * Answers any PodcastResetAction by ignoring the action and returning the repository's
 * selectedPublication result.
 */
package app.usecase

import app.action.PodcastResetAction
import app.repository.AppPreferenceRepository

class AppPreferenceUseCase(
    val appPreferenceRepository: AppPreferenceRepository,
) : PodcastResetAction {
    override suspend fun invoke(action: PodcastResetAction.Action) = appPreferenceRepository.selectedPublication()
}
