/*
 * Wraps the list found under the JSON "advertisements" key, which must be present.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BriveDorDto(
    @Json(name = "advertisements") val advertisements: List<AdvertisementDto>
)
