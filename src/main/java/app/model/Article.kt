/*
 * Describes one article with its classification, media, metadata and custom properties.
 */
package app.model

/**
 * The intro, body, media and custom properties may be null, and isPodcast is kept apart from
 * articleType.
 */
data class Article(
    val articleId: Int,
    val articleType: String,
    val classification: Classification,
    val displayDate: String,
    val headline: String,
    val intro: String?,
    val body: String?,
    val media: List<Media>?,
    val metadata: ArticleMetadata,
    val customProperties: List<CustomProperty>?,
    val isPodcast: Boolean,
    val classificationArticleType: String?
)
