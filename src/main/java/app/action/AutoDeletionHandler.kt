/*
 * Declares a handler whose single action yields a flow of AutoDeletionStrategy values; the action
 * class holds nothing but a companion constant.
 */
package app.action

import kotlinx.coroutines.flow.Flow
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

interface AutoDeletionHandler : ActionHandler<AutoDeletionHandler.Action, Flow<AutoDeletionStrategy>> {
    sealed class Action {
        class AutoDeletion : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
