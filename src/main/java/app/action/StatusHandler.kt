/*
 * Declares a handler whose single action yields a flow of Session values.
 */
package app.action

import app.model.Session
import kotlinx.coroutines.flow.Flow

interface StatusHandler : ActionHandler<StatusHandler.Action, Flow<Session>> {
    sealed class Action {
        data object GetStatus : Action()
    }
}
