package app.action

import app.model.ReaderContent
import kotlinx.coroutines.flow.Flow

/**
 * Action that processes a article or web view url.
 */
interface ArticleWebViewAction :
    ActionHandler<ArticleWebViewAction.Action, Flow<ReaderContent>> {

    sealed class Action {
        data class ArticleWebView(val articleId: String, val articleType: String?) : Action()
        data class ValvaRo(val url: String) : Action()
    }
}
