/*
 * Describes an article's access and presentation: a required access level plus optional display,
 * social, related articles, redirect URL and web-view URL. relatedArticles holds full ArticleDto
 * objects, so the two types nest.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleMetadataDto(
	@param:Json(name = "accessLevel")
	val accessLevel: AccessLevelDto,
	@param:Json(name = "display")
	val display: ArticleDisplayDto?,
	@param:Json(name = "social")
	val social: SocialDto?,
	@param:Json(name = "relatedArticles")
	val relatedArticles: List<ArticleDto>?,
	@param:Json(name = "redirectUrl")
	val redirectUrl: String?,
	@param:Json(name = "appWebViewUrl")
	val appWebViewUrl: String?,
)
