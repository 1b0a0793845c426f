/*
 * Display settings for one component as read from JSON: colours, style, cell and display type, an
 * article count, a page path, a token for loading more, and ad fields. Only cellType, type and
 * displayType are required, so every other field may be absent or null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The trailing comma after adSize is allowed by Kotlin and changes nothing.
 */
@JsonClass(generateAdapter = true)
data class ComponentSettingsDto(
    @Json(name = "appStyle") val appStyle: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "borderPosition") val borderPosition: String?,
    @Json(name = "cellType") val cellType: String,
    @Json(name = "foregroundColor") val foregroundColor: String?,
    @Json(name = "numberOfArticles") val numberOfArticles: Int?,
    @Json(name = "type") val type: String,
    @Json(name = "sectionTitle") val sectionTitle: String?,

    @Json(name = "pagePath") val pagePath: String?,
    @Json(name = "displayType") val displayType: DisplayTypeDto,
    @Json(name = "loadMoreToken") val loadMoreToken: String?,
    @Json(name = "adUnitId") val adUnitId: String?,
    @Json(name = "adSize") val adSize: String?,
)
