/*
 * Handling the single Refresh request yields a Flow of Boolean values.
 */
package app.action

import kotlinx.coroutines.flow.Flow

interface RefreshAction :
    ActionHandler<RefreshAction.Action, Flow<Boolean>> {

    sealed class Action {
        object Refresh : Action()
    }
}
