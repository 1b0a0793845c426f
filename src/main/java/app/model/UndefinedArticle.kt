/*
 * Holds only an article id and a type string, with no further article content.
 */
package app.model

data class UndefinedArticle(
    val id: Int,
    val type: String
);
