/*
 * Returns the repository's media sessions for any PublicationMapAction, without reading the
 * action's contents.
 */
package app.usecase

import app.action.PublicationMapAction
import app.repository.MediaSessionRepository

class MediaSessionUseCase(
    private val mediaSessionRepository: MediaSessionRepository,
) : PublicationMapAction {
    override suspend fun invoke(action: PublicationMapAction.Action) = mediaSessionRepository.getMediaSessions()
}
