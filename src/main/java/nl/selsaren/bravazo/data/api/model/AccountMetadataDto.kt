/*
 * JSON shape for account metadata, in which both fields are required and non-null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountMetadataDto(
    @Json(name = "articlesRead") val articlesRead: Int,
    @Json(name = "userIdentifier") val userIdentifier: String
)
