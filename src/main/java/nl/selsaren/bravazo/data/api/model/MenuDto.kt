/*
 * One menu: an optional name and a required, non-null list of menu items.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuDto(
    @Json(name = "name")
    val name: String?,
    @Json(name = "menuItems")
    val menuItems: List<MenuItemDto>,
)
