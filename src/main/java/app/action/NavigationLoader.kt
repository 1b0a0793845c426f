/*
 * Declares a loader whose LoadNavigation action yields a flow in which each emission is a Result
 * holding a SearchKeyword list.
 */
package app.action

import app.model.SearchKeyword
import kotlinx.coroutines.flow.Flow

interface NavigationLoader : ActionHandler<NavigationLoader.Action, Flow<Result<List<SearchKeyword>>>> {
    sealed class Action {
        class LoadNavigation : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
