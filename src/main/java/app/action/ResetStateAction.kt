package app.action

/**
 * Action that resets the app state
 */
interface ResetStateAction :
    ActionHandler<ResetStateAction.Action, Result<Unit>> {

    sealed class Action {
        object Reset : Action()
    }
}
