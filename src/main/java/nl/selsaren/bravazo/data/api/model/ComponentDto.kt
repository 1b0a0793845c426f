/*
 * One component of a response, pairing its display settings and contents with an id and a name,
 * all of which are required.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentDto(
    @Json(name = "componentSettings") val componentSettings: ComponentSettingsDto,
    @Json(name = "contents") val contents: ContentsDto,
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
