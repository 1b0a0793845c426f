/*
 * Two article kinds, each carrying its own name as value.
 */
package app.model

enum class ArticleType(val value: String) {
    InternetArticle("InternetArticle"),
    PaperArticle("PaperArticle"),
}
