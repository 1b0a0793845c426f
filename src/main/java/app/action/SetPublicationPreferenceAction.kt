package app.action

import app.model.NewspaperPublication

/**
 * Interface that models a set publication action.
 */
interface SetPublicationPreferenceAction :
    ActionHandler<SetPublicationPreferenceAction.Action, Result<Unit>> {
    sealed class Action {
        data class SetPreference(
            val publication: NewspaperPublication?
        ) : Action()
    }
}
