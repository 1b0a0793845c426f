package app.action

import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

/**
 * Interface that models a set strategy action.
 */
interface SetStrategyAction :
    ActionHandler<SetStrategyAction.Action, Unit> {
    sealed class Action {
        data class SetStrategy(val strategy: AutoDeletionStrategy) : Action()
    }
}
