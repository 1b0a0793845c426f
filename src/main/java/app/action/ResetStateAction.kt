package app.action

/**
 * Action that resets the app state
 */
internal interface ResetStateAction :
    ActionHandler<ResetStateAction.Action, Result<Unit>> {

    sealed class Action {
        object Reset : Action()
    }
}
