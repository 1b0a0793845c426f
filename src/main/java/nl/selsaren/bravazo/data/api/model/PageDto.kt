package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the pages response
 * @param components to be shown on the page
 */
@JsonClass(generateAdapter = true)
data class PageDto(
    @Json(name = "components")
    val components: List<ComponentDto>
)
