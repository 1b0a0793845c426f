/*
 * Declares a handler that is triggered by one argument-free action object and returns
 * Result<Unit>.
 */
package app.action

interface NoArgHandler : ActionHandler<NoArgHandler.Action, Result<Unit>> {
    sealed class Action {
        object NoArg : Action()
    }
}
