/*
 * Models two deeplink shapes: articles by numeric id, and newspapers with an optional category.
 * Both keep the "type" label that DeeplinkDtoJsonAdapter uses to choose between them.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class DeeplinkDto {
    @JsonClass(generateAdapter = true)
    data class Article(
        @Json(name = "type") val type: String,
        @Json(name = "articleId") val articleId: Int
    ) : DeeplinkDto()

    @JsonClass(generateAdapter = true)
    data class Newspaper(
        @Json(name = "type") val type: String,
        @Json(name = "category") val category: String?
    ) : DeeplinkDto()
}
