/*
 * One newspaper edition. JSON keys editionId and imageThumbnailUrl map to id and frontPage; the
 * publication id and the image width and height may be absent.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class NewspaperDto(
    @Json(name = "editionId") val id: String,
    @Json(name = "publicationDate") val publicationDate: Date,
    @Json(name = "publicationId") val publicationId: Int?,
    @Json(name = "publicationName") val publicationName: String,
    @Json(name = "imageThumbnailUrl") val frontPage: String,
    @Json(name = "imageWidth") val imageWidth: Int?,
    @Json(name = "imageHeight") val imageHeight: Int?
)
