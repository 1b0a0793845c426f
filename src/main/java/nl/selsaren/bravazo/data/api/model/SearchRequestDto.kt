package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Search request body: the keyword, the classifications to filter on, and
 * the page size (`take`) and offset (`skip`).
 */
@JsonClass(generateAdapter = true)
data class SearchRequestDto(
    @Json(name = "keywords")
    val query: String,
    @Json(name = "classifications")
    val classifications: List<SearchRequestClassificationDto>,
    @Json(name = "take")
    val take: Int,
    @Json(name = "skip")
    val skip: Int,
)
