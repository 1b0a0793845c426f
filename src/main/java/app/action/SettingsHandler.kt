/*
 * Declares a handler whose single action yields a flow of ComponentMetaSettings values.
 */
package app.action

import app.model.ComponentMetaSettings
import kotlinx.coroutines.flow.Flow

interface SettingsHandler : ActionHandler<SettingsHandler.Action, Flow<ComponentMetaSettings>> {
    sealed class Action {
        data object GetSettings : Action()
    }
}
