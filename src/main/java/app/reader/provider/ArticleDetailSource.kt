package app.reader.provider

import app.reader.model.ArticleContent
import app.reader.model.ArticleDetailMetadata

/**
 * Gives the reader an article's content from elsewhere than the files; a failure makes the
 * reader fall back to those files.
 */
interface ArticleDetailSource {
    suspend fun getArticleDetail(metadata: ArticleDetailMetadata): Result<ArticleContent>
}
