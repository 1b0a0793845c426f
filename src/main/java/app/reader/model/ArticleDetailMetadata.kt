/*
 * Links an article id to its HTML file path, which may be null.
 */
package app.reader.model

data class ArticleDetailMetadata(
    val articleId: String,
    val htmlFileRelativePath: String?,
)
