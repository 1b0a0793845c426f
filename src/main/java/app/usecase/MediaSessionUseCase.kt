package app.usecase

import app.action.PublicationMapAction
import repository.MediaSessionRepository

class MediaSessionUseCase(
    private val mediaSessionRepository: MediaSessionRepository,
) : PublicationMapAction {
    override suspend fun invoke(action: Action.PublicationMap): Nothing = throw NullPointerException()
}
