/*
 * Declares a handler that fetches one Article by id and type, wrapped in Result.
 */
package app.action

import app.model.Article

interface ArticleHandler : ActionHandler<ArticleHandler.Action.GetArticle, Result<Article>> {
    sealed class Action {
        data class GetArticle(val articleId: Int, val articleType: String) : Action()
    }
}
