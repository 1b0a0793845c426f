package app.usecase

import app.action.MediaHandler
import app.domain.repository.ArticleRepository
import app.model.AudioMedia
import java.util.Date

class GetAudioArticle constructor(private val repository: ArticleRepository) : MediaHandler {
    override suspend fun handle(action: MediaHandler.Action.GetMedia): Result<AudioMedia> = repository.run {
        getArticleBody(action.article.articleId, action.article.articleType).map { body ->
            AudioMedia(
                articleId = action.article.articleId,
                title = action.article.title,
                teaser = action.article.subtitle ?: "",
                imageUrl = action.article.imageUrl,
                date = Date(),
                duration = 0L,
                body = body,
                mediaType = "article"
            )
        }
    }
}
