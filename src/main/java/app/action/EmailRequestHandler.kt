/*
 * Declares a handler that takes an email address and returns Result<Unit>.
 */
package app.action

interface EmailRequestHandler : ActionHandler<EmailRequestHandler.Action, Result<Unit>> {
    sealed class Action {
        data class Email(val email: String) : Action()
    }
}
