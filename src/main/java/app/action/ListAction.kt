package app.action

import app.model.Region2
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models a region loading action.
 */
internal interface ListAction :
    ActionHandler<ListAction.Action.List2, Flow<List<Region2>>> {
    sealed class Action {
        object List2 : Action()
    }
}
