package app.action

import app.model.Region

/**
 * Interface that models a set region action.
 */
interface SetRegionPreferenceAction :
    ActionHandler<SetRegionPreferenceAction.Action, Result<Unit>> {
    sealed class Action {
        data class SetPreference(val region: Region) : Action()
    }
}
