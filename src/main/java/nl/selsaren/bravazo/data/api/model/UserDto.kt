package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Customer account data. Names and subscriptions may be absent.
 */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "customerAccountId")
    val customerAccountId: Long,
    @Json(name = "emailAddress")
    val emailAddress: String,
    @Json(name = "firstName")
    val firstName: String?,
    @Json(name = "lastName")
    val lastName: String?,
    @Json(name = "metadata")
    val metadata: AccountMetadataDto,
    @Json(name = "accessLevels")
    val accessLevels: List<String>,
    @Json(name = "subscriptions")
    val subscriptions: List<SubscriptionDto>?,
)
