/*
 * A job offer with four optional text fields and a details object that must be present and
 * non-null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobOfferDto(
  @Json(name = "imageUrl") val imageUrl: String?,
  @Json(name = "thumbnailUrl") val thumbnailUrl: String?,
  @Json(name = "text") val text: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "details") val details: JobOfferDetailsDto
)
