/*
 * Turns a redirect URL into a PagePath: absolute http or https links pass through as processed
 * info, and anything else is parsed by the page path repository.
 */
package app.usecase

import app.model.PagePath
import app.repository.PagePathRepository

class RedirectUrlProcessor(
    private val pagePaths: PagePathRepository,
) : app.action.RedirectUrlProcessor {
    override suspend fun invoke(action: app.action.RedirectUrlProcessor.Action): Result<PagePath> =
        (action as app.action.RedirectUrlProcessor.Action.ProcessRedirectUrl).let { action ->
        when {
            action.redirectUrl.startsWith("https://") || action.redirectUrl.startsWith("http://") ->
                Result.success(PagePath.RedirectUrlProcessedInfo(action.redirectUrl))
            else -> runCatching { pagePaths.parsePagePath(action.redirectUrl) }
        }
        }
}
