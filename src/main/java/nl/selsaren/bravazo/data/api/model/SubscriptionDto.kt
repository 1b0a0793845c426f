/*
 * Holds one subscription from the API, with id and name required and the termination flag and
 * third-party type identifier optional.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "subscriptionId")
    val id: String,
    @Json(name = "isTerminated")
    val isTerminated: Boolean?,
    @Json(name = "name")
    val name: String,
    @Json(name = "thirdPartySubscriptionTypeIdentifier")
    val thirdPartySubscriptionTypeIdentifier: String?,
)
