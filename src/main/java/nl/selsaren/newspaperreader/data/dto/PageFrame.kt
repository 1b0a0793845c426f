/*
 * Moshi-mapped frame on a page that ties an article id to its images and regions.
 * advertisementLazy checks only on first access whether type is exactly "advertentie". position
 * starts as null until some caller sets it.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageFrame(
    @Json(name = "url")
    val url: String?,

    @Json(name = "article_id")
    val articleId: String,
    @Json(name = "title")
    val articleTitle: String?,

    @Json(name = "content")
    val content: Boolean,
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "urn")
    val urn: String?,
    @Json(name = "rel")
    val relativePath: String,
    @Json(name = "images")
    val frameImages: List<PageFrameImage>,
    @Json(name = "regions")
    val frameRegions: List<PageFrameRegion>
) {
    val advertisementLazy = lazy { type == "advertentie" }
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy starts with
     * null again.
     */
    var position: Int? = null
}
