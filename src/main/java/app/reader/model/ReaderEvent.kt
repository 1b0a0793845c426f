/*
 * Reader events that each carry the issue edition, the page number and an optional section name.
 * They cover a page view, an article selection, an opened article and its closing.
 */
package app.reader.model

import java.util.Date

sealed class ReaderEvent {
    data class Page(
        val issueEdition: String,
        val currentPageNumber: Int,
        val currentSectionName: String?,
        val publicationDate: Date,
    ) : ReaderEvent()

    data class ArticleSelected(
        val issueEdition: String,
        val currentPageNumber: Int,
        val currentSectionName: String?,
        val articleId: String,
    ) : ReaderEvent()

    data class Article(
        val issueEdition: String,
        val currentPageNumber: Int,
        val currentSectionName: String?,
        val articleId: String,
        val readId: String,
    ) : ReaderEvent()

    /**
     * Repeats the Article fields and adds the scroll percentage and the read time in seconds.
     */
    data class ClosingArticle(
        val issueEdition: String,
        val currentPageNumber: Int,
        val currentSectionName: String?,
        val articleId: String,
        val readId: String,
        val scrollPercentage: Int,
        val readTimeInSecond: Int,
    ) : ReaderEvent()
}
