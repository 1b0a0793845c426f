/*
 * Resolves a redirect URL that belongs to a teaser and navigates to the result. The result can be
 * an in-app page by path or external content. If processing fails, it opens the teaser's article
 * detail instead.
 */
package app.bravazo.viewmodels

import app.action.RedirectUrlProcessor
import timber.log.Timber
import app.model.PagePath
import app.model.Destination2 as Route
import app.state.PageByPathParams
import teaser.ArticleTeaser
import teaser.Teaser
import kotlinx.coroutines.CoroutineScope
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class DeepLinkNavigation(
    private val viewModel: NavigationViewModel,
    private val url: String,
    private val redirect: Teaser
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The processor returns a Result, so exactly one of the onSuccess and onFailure blocks
        // below runs.
        val result = viewModel.processor(RedirectUrlProcessor.Action.ProcessRedirectUrl(url))
        result.onSuccess {
            when (it) {
                is PagePath.PagePathTarget -> {
                    // The page's title is read from the teaser cast to ArticleTeaser, while the
                    // path comes from the processed result.
                    viewModel.navigate(PageByPathParams(it.pagePath, (redirect as ArticleTeaser).title))
                }
                is PagePath.RedirectUrlProcessedInfo -> viewModel.navigate(Route.ExternalContent(it.redirectUrl))
            }
        }
        // Any processing error falls back to the article screen, found by the teaser's own id, so
        // a failed redirect still opens content.
        result.onFailure { throwable ->
            Timber.d(throwable, "Failed to process redirectUrl, app will attempt to launch the article screen")
            viewModel.navigate(Route.ArticleDetail(redirect.articleId))
        }
    }
}
