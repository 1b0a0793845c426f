/*
 * Declares a handler that takes an email as user info and returns Result<Unit>.
 */
package app.action

interface UserInfoHandler : ActionHandler<UserInfoHandler.Action, Result<Unit>> {
    sealed class Action {
        data class UserInfo(val email: String) : Action()
    }
}
