/*
 * Declares a handler whose Reset action reports success or failure as Result<Unit>.
 */
package app.action

interface ResetHandler : ActionHandler<ResetHandler.Action, Result<Unit>> {
    sealed class Action {
        class Reset : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
