/*
 * Handling Reset yields a Flow of possibly null NewspaperPublication values.
 */
package app.action

import app.model.NewspaperPublication
import kotlinx.coroutines.flow.Flow

interface PodcastResetAction :
    ActionHandler<PodcastResetAction.Action, Flow<NewspaperPublication?>> {
    sealed class Action {
        object Reset : Action()
    }
}
