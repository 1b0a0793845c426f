/*
 * A publication with a required id taken from the JSON key publicationId, plus optional name and
 * category.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewspaperPublicationDto(
    @Json(name = "publicationId") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "category") val category: String?
)
