package app.action

/**
 * Interface that models a set seen action.
 */
interface SetSeenPreferenceAction :
    ActionHandler<SetSeenPreferenceAction.Action, Unit> {
    sealed class Action {
        data class SetPreference(val isSeen: Boolean = true) : Action()
    }
}
