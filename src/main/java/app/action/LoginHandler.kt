/*
 * Declares a handler that takes email and password credentials and returns Result<Unit>.
 */
package app.action

interface LoginHandler : ActionHandler<LoginHandler.Action, Result<Unit>> {
    sealed class Action {
        data class Login(val email: String, val password: String) : Action() {
            /**
             * The string form masks the password with asterisks.
             */
            override fun toString(): String {
                return "Credentials(email=$email, password=***)"
            }
        }
    }
}
