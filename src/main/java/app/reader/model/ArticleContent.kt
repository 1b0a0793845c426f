/*
 * Models what an article view can show: a local HTML file with its images, a remote URL with
 * request headers, inline HTML with an optional base URL, or a single image.
 */
package app.reader.model

import android.net.Uri

sealed class ArticleContent {
    /**
     * Only HtmlFile carries images; the other three cases return an empty list.
     */
    abstract val articleImages: List<ArticleDetailImage>

    data class HtmlFile(
        val articleFileUri: Uri,
        override val articleImages: List<ArticleDetailImage>,
    ) : ArticleContent()

    data class HtmlUrl(
        val url: String,
        val headers: Map<String, String>,
    ) : ArticleContent() {
        override val articleImages: List<ArticleDetailImage>
            get() = emptyList()
    }

    data class HtmlContent(
        val baseUrl: String? = null,
        val content: String? = null,
    ) : ArticleContent() {
        override val articleImages: List<ArticleDetailImage>
            get() = emptyList()
    }

    data class Image(
        val uri: Uri,
    ) : ArticleContent() {
        override val articleImages: List<ArticleDetailImage>
            get() = emptyList()
    }
}
