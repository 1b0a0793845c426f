/*
 * Handling Load yields a Flow of maps from Int keys to MediaSession values.
 */
package app.action

import app.model.MediaSession
import kotlinx.coroutines.flow.Flow

interface PublicationMapAction :
    ActionHandler<PublicationMapAction.Action, Flow<Map<Int, MediaSession>>> {

    sealed class Action {
        object Load : Action()
    }
}
