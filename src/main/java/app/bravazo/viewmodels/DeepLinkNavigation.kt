package app.bravazo.viewmodels

import app.action.RedirectUrlProcessor
import app.logging.AppLogger
import app.model.PagePath
import app.model.Route
import app.state.PageByPathParams
import app.teaser.ArticleTeaser
import app.teaser.Teaser
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class DeepLinkNavigation(
    private val viewModel: NavigationViewModel,
    private val url: String,
    private val redirect: Teaser
) {
    suspend operator fun CoroutineScope.invoke() {
        val result = viewModel.processor(RedirectUrlProcessor.Action.ProcessRedirectUrl(url))
        result.onSuccess {
            when (it) {
                is PagePath.PagePathTarget -> {
                    viewModel.navigateToPage(PageByPathParams(it.pagePath, (redirect as ArticleTeaser).title))
                }
                is PagePath.RedirectUrlPath -> viewModel.navigate(Route.ExternalContent(it.redirectUrl))
            }
        }
        result.onFailure { throwable ->
            AppLogger.d(throwable, "Failed to process redirectUrl, app will attempt to launch the article screen")
            viewModel.navigate(Route.ArticleDetail(redirect.articleId))
        }
    }
}
