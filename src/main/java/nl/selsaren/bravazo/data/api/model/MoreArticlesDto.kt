/*
 * One page of articles together with a loadMoreToken string; either field may be missing or null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreArticlesDto(
    @Json(name = "loadMoreToken") val loadMoreToken: String?,
    @Json(name = "articles") val articles: List<ArticleDto>?
)
