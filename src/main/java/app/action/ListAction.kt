package app.action

import app.model.Region
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models a region loading action.
 */
interface ListAction :
    ActionHandler<ListAction.Action.List2, Flow<List<Region>>> {
    sealed class Action {
        object List2 : Action()
    }
}
