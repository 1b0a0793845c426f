/*
 * Carries an article's display flags, which hold only whether it is live.
 */
package app.model

data class ArticleDisplay(
    val isLiveArticle: Boolean
)
