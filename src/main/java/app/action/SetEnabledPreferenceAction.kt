package app.action

/**
 * Interface that models a set enabled action.
 */
interface SetEnabledPreferenceAction :
    ActionHandler<SetEnabledPreferenceAction.Action, Unit> {
    sealed class Action {
        data class SetPreference(val isEnabled: Boolean) : Action()
    }
}
