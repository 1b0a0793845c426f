/*
 * A newsletter subscription entry whose JSON key subscriptionTypeId is exposed as id; all four
 * fields are required.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterDto(
    @Json(name = "subscriptionTypeId") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "display") val display: DisplayDto,
    @Json(name = "isSubscribed") val isSubscribed: Boolean
)
