/*
 * A content listing from the API; any list may be null, and advertisements may also contain null
 * entries.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json

data class ContentsDto(
    @Json(name = "articles")
    val articles: List<ArticleDto>?,
    @Json(name = "advertisements")
    val advertisements: List<AdvertisementDto?>?,
    @Json(name = "dossiers")
    val dossiers: List<DossierDto>?,
)
