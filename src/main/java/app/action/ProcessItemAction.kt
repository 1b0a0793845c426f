package app.action

import app.model.BottomNavigationEvent

/**
 * Action that processes a navigation bar item and returns the corresponding event
 */
interface ProcessItemAction :
    ActionHandler<ProcessItemAction.Action, Result<BottomNavigationEvent>> {
    sealed class Action {
        abstract val id: Int
        data class ProcessItem(override val id: Int, val name: String) : Action()
    }
}
