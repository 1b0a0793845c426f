/*
 * Describes one image node with index, caption, credit and URL; every field is nullable, so absent
 * or null keys become null.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsBridgeImageNodeDto(
    @Json(name = "index") val index: Int?,
    @Json(name = "caption") val caption: String?,
    @Json(name = "credit") val credit: String?,
    @Json(name = "imageUrl") val imageUrl: String?
)
