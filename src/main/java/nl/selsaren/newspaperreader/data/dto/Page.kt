/*
 * Moshi-mapped page of the content metadata, where frames defaults to an empty list and mainImage
 * is fixed at construction to the first image, or to null when images is empty.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "id")
    val id: String,
    @Json(name = "page_id")
    val pageId: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "images")
    val images: List<PageImage>,
    @Json(name = "frames")
    val frames: List<PageFrame> = emptyList()
) {
    val mainImage: PageImage? = images.firstOrNull()
}
