/*
 * Callback that marks the article view model as loading, then loads the article's URL with its
 * headers into the fragment's web view.
 */
package articleui

import app.model.ReaderContent
import nl.selsaren.bravazo.article.ui.ArticleFragment
import app.state.ResultState

class LoadArticleUrlAction(private val fragment: ArticleFragment) : (ReaderContent.Article) -> Unit {

    override fun invoke(article: ReaderContent.Article) {
        fragment.articleViewModel.setState(ResultState.Loading(false))
        // The headers are copied into a mutable map before being passed to loadUrl.
        fragment.binding.webview.loadUrl(article.url, article.headers.toMutableMap())
    }
}
