/*
 * Declares a handler whose GetServices action returns a Newsletter list inside Result.
 */
package app.action

import app.model.Newsletter

interface ServiceListHandler : ActionHandler<ServiceListHandler.Action, Result<List<Newsletter>>> {
    sealed class Action {
        class GetServices : Action() {
            companion object {
                const val DEFAULT_ID = 0
            }
        }
    }
}
