/*
 * Wraps the list of regions carried by the "regions" key of a configuration object.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionsConfigurationDto(
    @Json(name = "regions")
    val regions: List<RegionDto>,
)
