/*
 * Declares a handler whose single action yields a flow of bottom menu item lists.
 */
package app.action

import app.model.BottomMenuItem
import kotlinx.coroutines.flow.Flow

interface MenuHandler : ActionHandler<MenuHandler.Action, Flow<List<BottomMenuItem>>> {
    sealed class Action {
        data object GetMenu : Action()
    }
}
