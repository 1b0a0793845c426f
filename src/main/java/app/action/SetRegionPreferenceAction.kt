package app.action

import app.model.Region2

/**
 * Interface that models a set region action.
 */
internal interface SetRegionPreferenceAction :
    ActionHandler<SetRegionPreferenceAction.Action, Result<Unit>> {
    sealed class Action {
        data class SetPreference(val region: Region2) : Action()
    }
}
