/*
 * Declares a handler whose single action produces a flow of Boolean values.
 */
package app.action

import kotlinx.coroutines.flow.Flow

interface BooleanHandler : ActionHandler<BooleanHandler.Action, Flow<Boolean>> {
    sealed class Action {
        class GetBoolean : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
