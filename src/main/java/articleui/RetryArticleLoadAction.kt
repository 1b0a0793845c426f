/*
 * Retry handler that repeats the article load from the view model's current content, setting the
 * Loading state before the web view request.
 */
package articleui

import app.model.ReaderContent
import nl.selsaren.bravazo.article.ui.ArticleFragment
import app.state.ResultState

/** Reloads the last known article content into the web view. */
class RetryArticleLoadAction(@JvmField val fragment: ArticleFragment) : () -> Unit {

    override fun invoke() {
        // The cast is to a nullable Article, so null content gives null, while content of another
        // type would throw ClassCastException.
        val article = fragment.articleViewModel.content.value as ReaderContent.Article?
        if (article != null) {
            fragment.articleViewModel.setState(ResultState.Loading(false))
            fragment.binding.webview.loadUrl(article.url, article.headers.toMutableMap())
        }
    }
}
