package app.action

import app.model.Destination

/**
 * Action that processes a web path and returns the corresponding destination
 */
interface ProcessPathAction :
    ActionHandler<ProcessPathAction.Action, Result<Destination>> {

    sealed class Action {
        data class ProcessPath(val path: String) : Action()
    }
}
