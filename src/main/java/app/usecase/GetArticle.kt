/*
 * Handles the get-article action by passing its article id and type straight to the article
 * repository.
 */
package app.usecase

import app.action.ArticleHandler
import app.repository.ArticleRepository

class GetArticle(
    private val articleRepository: ArticleRepository
) : ArticleHandler {
    override suspend fun invoke(action: ArticleHandler.Action.GetArticle) =
        articleRepository.getArticle(action.articleId, action.articleType)
}
