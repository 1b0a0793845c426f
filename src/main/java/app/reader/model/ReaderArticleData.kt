/*
 * Wraps the id of an article for the reader.
 */
package app.reader.model

data class ReaderArticleData(
    val articleId: String,
)
