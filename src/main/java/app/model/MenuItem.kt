/*
 * Menu entry that nests child entries through menuItems, forming a tree.
 */
package app.model

data class MenuItem(
    val type: MenuItemType,
    val name: String,
    val path: String,
    val icon: Icon?,
    val sortOrder: Int,
    val menuItems: List<MenuItem>
)
