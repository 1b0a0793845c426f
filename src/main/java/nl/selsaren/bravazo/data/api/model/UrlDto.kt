package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A bare `{ "url": "..." }` payload. */
@JsonClass(generateAdapter = true)
data class UrlDto(
    @Json(name = "url")
    val url: String,
)
