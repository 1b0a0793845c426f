package app.repository

import app.model.Article

/**
 * Repository for articles and their spoken versions.
 */
interface ArticleRepository {
    suspend fun getArticleVoiceOverUrl(articleId: Int, articleType: String): Result<String>

    suspend fun getArticle(articleId: Int, articleType: String): Result<Article>
}
