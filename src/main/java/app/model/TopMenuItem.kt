/*
 * One top menu entry, made of a display name, a path and a menu item type.
 */
package app.model

data class TopMenuItem(
    val name: String,
    val path: String,
    val type: MenuItemType);
