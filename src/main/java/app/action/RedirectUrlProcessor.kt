/*
 * Declares a handler that turns a redirect URL string into a PagePath inside Result.
 */
package app.action

import app.model.PagePath

interface RedirectUrlProcessor : ActionHandler<RedirectUrlProcessor.Action, Result<PagePath>> {
    sealed class Action {
        data class ProcessRedirectUrl(val redirectUrl: String) : Action()
    }
}
