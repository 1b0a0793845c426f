/*
 * Holds the classification of one article as read from JSON: category names, a numeric category
 * id, linked dossiers and three boolean flags.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only articleType, category and mainCategory may be absent or null; the adapter rejects every
 * other field when missing or null.
 */
@JsonClass(generateAdapter = true)
data class ClassificationDto(
    @Json(name = "articleType") val articleType: String?,
    @Json(name = "category")    val category: String?,
    @Json(name = "categoryId")  val categoryId: Int,
    @Json(name = "dossiers")    val dossiers: List<DossierDto>,
    @Json(name = "isHighlighted") val isHighlighted: Boolean,
    @Json(name = "isMainNewsItem") val isMainNewsItem: Boolean,
    @Json(name = "isBreakingNews") val isBreakingNews: Boolean,
    @Json(name = "mainCategory") val mainCategory: String?
)
