/*
 * Cookie wall settings from the API: whether it is shown, its version, its texts and consent
 * options, where the consents list may be null.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json

data class CookieWallConfigurationDto(
    @Json(name = "isEnabled")
    val isEnabled: Boolean,
    @Json(name = "version")
    val version: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "consents")
    val consents: List<ConsentDto>?,
)
