/*
 * One consent option shown on the cookie wall, with its text and whether the user may decline it.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json

data class ConsentDto(
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "isOptional")
    val isOptional: Boolean,
)
