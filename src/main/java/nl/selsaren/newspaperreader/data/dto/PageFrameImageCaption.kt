/*
 * Moshi-mapped caption reference of a frame image, where both id and relative path may be null.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageFrameImageCaption(
    @Json(name = "id")
    val id: String?,
    @Json(name = "rel")
    val relativePath: String?
)
