/*
 * Describes one display ad: width, height and position are required integers, while the creative
 * URL, file name, thumbnail URL and target URL may each be absent or null in the JSON.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayAdDto(

  @Json(name = "width")
  val width: Int,

  @Json(name = "height")
  val height: Int,

  @Json(name = "position")
  val position: Int,

  @Json(name = "creativeUrl")
  val creativeUrl: String?,

  @Json(name = "creativeFilename")
  val creativeFilename: String?,

  @Json(name = "creativeUrlThumbnail")
  val creativeUrlThumbnail: String?,

  @Json(name = "targetUrl")
  val targetUrl: String?
)
