/*
 * A named extra property from the API carrying a text value, a number value, or both; every field
 * is nullable.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomPropertyDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "numberValue")
    val numberValue: Int?,
)
