/*
 * Turns an article into an audio media item by asking the repository for its voice-over URL and
 * filling the item from the article's fields.
 */
package app.usecase

import app.action.MediaHandler
import app.repository.ArticleRepository
import app.model.AudioMedia
import java.util.Date

class GetAudioArticle constructor(private val repository: ArticleRepository) : MediaHandler {
    override suspend fun invoke(action: MediaHandler.Action.GetMedia): Result<AudioMedia> = repository.run {
        // map runs only on success, so a failed lookup passes through. The publication date is the
        // current time, duration is 0, and a missing subtitle becomes empty.
        getArticleVoiceOverUrl(action.article.articleId, action.article.articleType).map { url ->
            AudioMedia(
                id = action.article.articleId,
                trackName = action.article.title,
                trackListName = action.article.subtitle ?: "",
                thumbnailMedia = action.article.imageUrl,
                publicationDate = Date(),
                durationMillis = 0L,
                audioUrl = url,
                source = "article"
            )
        }
    }
}
