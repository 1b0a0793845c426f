/*
 * Holds one date facet; the JSON key name maps to year, which alone may be null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetDateDto(
    @param:Json(name = "name")
    val year: String?,
    @param:Json(name = "value")
    val value: String,
    @param:Json(name = "resultCount")
    val resultCount: Int,
)
