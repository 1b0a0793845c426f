/*
 * Navigation arguments: each variant carries a payload in data together with a route path and
 * argument name; Empty leaves all three null, Article carries an integer id, NewspaperPublication
 * a category string.
 */
package app.model

sealed class NavArgument {
    abstract val data: Any?
    abstract val path: String?
    abstract val argName: String?

    data class Empty(
        override val data: String? = null,
        override val path: String? = null,
        override val argName: String? = null,
    ): NavArgument()

    data class Article(
        override val data: Int,
        override val path: String = "article",
        override val argName: String = "articleId",
    ): NavArgument()

    data class NewspaperPublication(
        override val data: String,
        override val path: String = "newspaper",
        override val argName: String = "category",
    ): NavArgument()
}
