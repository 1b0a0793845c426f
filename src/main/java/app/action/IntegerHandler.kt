/*
 * Declares a handler whose GetInteger action yields a flow of Int values.
 */
package app.action

import kotlinx.coroutines.flow.Flow

interface IntegerHandler : ActionHandler<IntegerHandler.Action.GetInteger, Flow<Int>> {
    sealed class Action {
        class GetInteger : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
