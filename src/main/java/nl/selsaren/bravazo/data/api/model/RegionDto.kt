/*
 * Holds one region as three required strings, each read from the JSON key of the same name.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionDto(
    @Json(name = "header")
    val header: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "websiteUrl")
    val websiteUrl: String,
)
