/*
 * Describes a dossier: id and name are required in the JSON, while the image URL, base colour and
 * description may be absent or null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DossierDto(

  @Json(name = "id")
  val id: Int,

  @Json(name = "imageUrl")
  val imageUrl: String?,

  @Json(name = "name")
  val name: String,

  @Json(name = "baseColor")
  val baseColor: String?,

  @Json(name = "description")
  val description: String?
)
