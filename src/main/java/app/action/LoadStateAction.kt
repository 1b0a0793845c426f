package app.action

import app.model.Region
import kotlinx.coroutines.flow.Flow

/**
 * Interface that models a region loading action.
 */
interface LoadStateAction :
    ActionHandler<LoadStateAction.Action, Flow<Region?>> {
    sealed class Action {
        object Load : Action()
    }
}
