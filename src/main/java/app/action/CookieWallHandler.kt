/*
 * Declares a handler whose single action yields a flow of CookieWallConfiguration values.
 */
package app.action

import app.model.CookieWallConfiguration
import kotlinx.coroutines.flow.Flow

interface CookieWallHandler : ActionHandler<CookieWallHandler.Action, Flow<CookieWallConfiguration>> {
    sealed class Action {
        data object GetCookieWall : Action()
    }
}
