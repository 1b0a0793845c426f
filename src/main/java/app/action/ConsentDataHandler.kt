/*
 * Declares a handler that exposes consent state as a flow whose values may be null.
 */
package app.action

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow

interface ConsentDataHandler : ActionHandler<ConsentDataHandler.Action, Flow<ConsentState?>> {
    sealed class Action {
        data object GetConsentData : Action()
    }
}
