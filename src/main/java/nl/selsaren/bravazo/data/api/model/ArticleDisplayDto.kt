/*
 * A single required Boolean flag; a missing or null isLiveArticle makes parsing fail.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDisplayDto(
    @Json(name = "isLiveArticle")
    val isLiveArticle: Boolean
)
