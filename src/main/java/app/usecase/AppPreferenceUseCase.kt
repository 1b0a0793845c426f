package app.usecase

import app.action.PodcastResetAction
import repository.AppPreferenceRepository

class AppPreferenceUseCase(
    private val appPreferenceRepository: AppPreferenceRepository,
) : PodcastResetAction {
    override suspend fun invoke(action: Action.Reset): Nothing = throw NullPointerException()
}
