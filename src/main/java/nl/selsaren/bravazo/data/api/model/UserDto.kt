package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Customer account data. Names and subscriptions may be absent.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "customerAccountId")
    val id: Long,
    @Json(name = "emailAddress")
    val email: String,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "metadata")
    val accountMetadata: AccountMetadataDto,
    @Json(name = "accessLevels")
    val accessLevels: List<String>,
    @Json(name = "subscriptions")
    val subscriptions: List<SubscriptionDto>?,
)
