package app.repository

import app.api.AccountApi
import timber.log.Timber
import app.model.Article

class ArticleRepositoryImpl(
    private val articleApi: AccountApi
) : ArticleRepository {

    override suspend fun getArticleVoiceOverUrl(
        articleId: Int,
        articleType: String
    ): Result<String> {
        val voiceOverUrlFetchResult = runCatching {
            // Only the url field of the response is kept. The articleType string is passed through
            // without checks.
            articleApi.fetchVoiceOverUrl(
                articleId = articleId,
                articleType = articleType
            ).url
        }
        voiceOverUrlFetchResult.onFailure { e ->
            Timber.d(
                e,
                "An error occurred while getting the voice over url for article $articleId"
            )
        }
        return voiceOverUrlFetchResult
    }

    override suspend fun getArticle(
        articleId: Int,
        articleType: String,
    ): Result<Article> {
        val articleFetchResult = runCatching {
            articleApi.fetchArticle(
                articleId = articleId,
                articleType = articleType
            ).toArticle()
        }
        articleFetchResult.onFailure { e ->
            Timber.d(
                e,
                "An error occurred while getting the article with id $articleId"
            )
            // This return exits getArticle with the mapped exception, so the final return is
            // reached only on success.
            return Result.failure(e.toDomainException())
        }
        return articleFetchResult
    }
}
