/*
 * Holds category fields, linked dossiers and the highlighted, main-news and breaking-news flags as
 * one immutable value.
 */
package app.model

data class Classification(
    val articleType: String?,
    val category: String?,
    val categoryId: Int,
    val dossiers: List<Dossier>,
    val isHighlighted: Boolean,
    val isMainNewsItem: Boolean,
    val isBreakingNews: Boolean,
    val mainCategory: String?
);
