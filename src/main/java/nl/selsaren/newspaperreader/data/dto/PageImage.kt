/*
 * Holds one page image's href and rel strings, both required.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageImage(
    @Json(name = "href") val href: String,
    @Json(name = "rel") val rel: String
)
