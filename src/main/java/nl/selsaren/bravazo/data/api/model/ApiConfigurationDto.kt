/*
 * Two required strings, read and written by ApiConfigurationDtoJsonAdapter, which codegen produces
 * because generateAdapter is true.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfigurationDto(
    @Json(name = "articleRenderBaseUrl")
    val articleRenderBaseUrl: String,
    @Json(name = "websiteUrl")
    val websiteUrl: String
)
