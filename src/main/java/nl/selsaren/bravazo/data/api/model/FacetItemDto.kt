/*
 * One facet entry: JSON key value maps to the Int id; only name may be null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetItemDto(
    @param:Json(name = "name")
    val name: String?,
    @param:Json(name = "value")
    val id: Int,
    @param:Json(name = "resultCount")
    val resultCount: Int,
)
