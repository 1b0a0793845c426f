package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Search response: the found articles, their facets and the total count. */
@JsonClass(generateAdapter = true)
data class SearchResultDto(
    @Json(name = "items")
    val articles: List<ArticleDto>,
    @Json(name = "facets")
    val facets: FacetsDto,
    @Json(name = "totalCount")
    val totalCount: Int,
)
