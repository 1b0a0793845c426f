/*
 * A menu entry read from JSON, with required name, path and sortOrder, optional icon and type, and
 * optional child entries of the same type.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItemDto(
    @Json(name = "name") val name: String,
    @Json(name = "path") val path: String,
    @Json(name = "icon") val icon: String?,
    @Json(name = "sortOrder") val sortOrder: Int,
    @Json(name = "menuItems") val menuItems: List<MenuItemDto>?,
    @Json(name = "type") val type: String?
)
