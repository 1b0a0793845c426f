package app.usecase

import app.action.ArticleHandler
import app.domain.repository.ArticleRepository

class GetArticle(
    private val articleRepository: ArticleRepository
) : ArticleHandler {
    override suspend fun handle(action: ArticleHandler.Action.GetArticle) =
        articleRepository.getArticle(action.articleId, action.articleType)
}
