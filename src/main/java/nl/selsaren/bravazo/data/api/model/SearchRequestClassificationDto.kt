/*
 * Describes a classification for a search request. Its name travels under the JSON key "string",
 * and its type defaults to "ArticleCategory".
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequestClassificationDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "string")
    val name: String,
    @Json(name = "classificationType")
    val classificationType: String = "ArticleCategory",
)
