package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO class for parsing the notification banner response
 * @param id the unique identifier for the notification
 * @param message the notification text
 * @param buttonText label shown on the optional button
 * @param buttonUrl optional button url
 * @param includePaths paths to include
 * @param excludePaths paths to exclude
 */
@JsonClass(generateAdapter = true)
data class NotificationBannerDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "buttonText")
    val buttonText: String?,
    @Json(name = "buttonUrl")
    val buttonUrl: String?,
    @Json(name = "includePaths")
    val includePaths: List<String>?,
    @Json(name = "excludePaths")
    val excludePaths: List<String>?
)
