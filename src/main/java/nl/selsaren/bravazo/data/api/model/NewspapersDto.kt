package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the newspapers response
 * @param editions the newspaper editions
 */
@JsonClass(generateAdapter = true)
data class NewspapersDto(
    @Json(name = "editions")
    val editions: List<NewspaperDto>
)
