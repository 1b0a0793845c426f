/*
 * Handling the single GetMenu request yields a Flow of TopMenuItem lists.
 */
package app.action

import app.model.TopMenuItem
import kotlinx.coroutines.flow.Flow

interface MenuAction :
    ActionHandler<MenuAction.Action, Flow<List<TopMenuItem>>> {

    sealed class Action {
        data object GetMenu : Action()
    }
}
