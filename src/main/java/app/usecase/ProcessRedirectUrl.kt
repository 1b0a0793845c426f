package app.usecase

import app.action.RedirectUrlProcessor
import app.model.PagePath
import app.repository.PagePathRepository

class ProcessRedirectUrl(
    private val pagePaths: PagePathRepository,
) : RedirectUrlProcessor {
    override suspend fun invoke(action: RedirectUrlProcessor.Action.Redirect): Result<PagePath> =
        when {
            action.redirectUrl.startsWith("https://") || action.redirectUrl.startsWith("http://") ->
                Result.success(PagePath.RedirectUrlPath(action.redirectUrl))
            else -> pagePaths.parsePagePath(action.redirectUrl)
        }
}
