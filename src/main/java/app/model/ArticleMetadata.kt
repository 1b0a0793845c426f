/*
 * Groups an article's access level, display flags, social data, related articles and alternate
 * URLs.
 */
package app.model

data class ArticleMetadata(
    val accessLevel: AccessLevel,
    val display: ArticleDisplay?,
    val social: Social?,
    val relatedArticles: List<Article>?,
    val redirectUrl: String?,
    val appWebViewUrl: String?
)
