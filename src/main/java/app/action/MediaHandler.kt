/*
 * Declares a handler that turns an AudioArticle into an AudioMedia, wrapped in Result.
 */
package app.action

import app.model.AudioMedia
import nl.selsaren.bravazo.domain.model.AudioArticle

interface MediaHandler : ActionHandler<MediaHandler.Action.GetMedia, Result<AudioMedia>> {
    sealed class Action {
        data class GetMedia(val article: AudioArticle) : Action()
    }
}
