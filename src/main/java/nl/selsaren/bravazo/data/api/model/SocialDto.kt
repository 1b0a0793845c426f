package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Embeddable social media content, given by its embed URL. */
@JsonClass(generateAdapter = true)
data class SocialDto(
    @Json(name = "embedUrl")
    val embedUrl: String?,
)
