package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the newspapers publications response
 * @param publications the newspaper publications
 */
@JsonClass(generateAdapter = true)
data class NewspaperPublicationsDto(
    @Json(name = "publications")
    val publications: List<NewspaperPublicationDto>
)
