/*
 * Carries a request outcome: the required "isSuccessful" flag and an optional "message" stored as
 * errorMessage.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestResultDto(
    @Json(name = "message")
    val errorMessage: String?,
    @Json(name = "isSuccessful")
    val isSuccess: Boolean,
)
