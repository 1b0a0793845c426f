package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the obituaries response
 * @param imageUrl path to obituary picture
 * @param thumbnailUrl path to obituary thumbnail
 * @param text the obituary text
 * @param name the name of the deceased
 * @param birthDate the deceased's date of birth
 * @param deceasedDate the deceased's date of death
 */
@JsonClass(generateAdapter = true)
data class ObituaryDto(
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "birthDate")
    val birthDate: String?,
    @Json(name = "deceasedDate")
    val deceasedDate: String?,
)
