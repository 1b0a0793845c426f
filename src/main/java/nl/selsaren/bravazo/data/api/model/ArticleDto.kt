/*
 * Holds one article as read from JSON, with id, type, classification, date, headline and metadata
 * required and intro, body, media and custom properties allowed to be null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The annotation tells Moshi to use the matching ArticleDtoJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class ArticleDto(
	@param:Json(name = "articleId")
	val articleId: Int,
	@param:Json(name = "articleType")
	val articleType: String,
	@param:Json(name = "classification")
	val classification: ClassificationDto,
	@param:Json(name = "displayDate")
	val displayDate: String,
	@param:Json(name = "headline")
	val headline: String,
	@param:Json(name = "intro")
	val intro: String?,
	@param:Json(name = "body")
	val body: String?,
	@param:Json(name = "media")
	val media: List<MediaDto>?,
	@param:Json(name = "metadata")
	val metadata: ArticleMetadataDto,
	@param:Json(name = "customProperties")
	val customProperties: List<CustomPropertyDto>?,
)
