package app.action

/**
 * Interface that models a set completed action.
 */
interface SetCompletedPreferenceAction :
    ActionHandler<SetCompletedPreferenceAction.Action, Unit> {
    sealed class Action {
        data class SetPreference(val isCompleted: Boolean = true) : Action()
    }
}
