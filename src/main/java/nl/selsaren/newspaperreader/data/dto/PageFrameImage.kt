/*
 * Moshi-mapped image of a frame, where id and relative path are required and caption may be null.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageFrameImage(
    @Json(name = "id")
    val id: String,
    @Json(name = "rel")
    val relativePath: String,
    @Json(name = "caption")
    val caption: PageFrameImageCaption?
)
