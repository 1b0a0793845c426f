package app.action

import app.model.Region2
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models a region loading action.
 */
internal interface LoadStateAction :
    ActionHandler<LoadStateAction.Action, Flow<Region2>> {
    sealed class Action {
        object Load : Action()
    }
}
