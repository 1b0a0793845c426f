package app.action

import kotlinx.coroutines.flow.Flow

/**
 * Interface that models a clear cache action.
 */
interface ClearCacheAction :
    ActionHandler<ClearCacheAction.Action, Flow<Boolean>> {
    sealed class Action {
        object ClearCache : Action()
    }
}
