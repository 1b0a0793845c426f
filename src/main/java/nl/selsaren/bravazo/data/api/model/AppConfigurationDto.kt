/*
 * The top-level configuration, made of four required nested DTOs, each parsed by its own adapter
 * in AppConfigurationDtoJsonAdapter. None of them may be absent or null in the JSON.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfigurationDto(
    @Json(name = "regionsConfiguration")
    val regionsConfiguration: RegionsConfigurationDto,
    @Json(name = "menuConfiguration")
    val menuConfiguration: MenuConfigurationDto,
    @Json(name = "apiConfiguration")
    val apiConfiguration: ApiConfigurationDto,
    @Json(name = "cookieWallConfiguration")
    val cookieWallConfiguration: CookieWallConfigurationDto
)
