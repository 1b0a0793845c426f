/*
 * Declares a handler whose single action yields a flow of Boolean values.
 */
package app.action

import kotlinx.coroutines.flow.Flow

interface PreferenceHandler : ActionHandler<PreferenceHandler.Action, Flow<Boolean>> {
    sealed class Action {
        data object GetPreference : Action()
    }
}
