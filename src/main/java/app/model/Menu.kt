/*
 * A menu holding its items; the name may be null.
 */
package app.model

data class Menu(
    val name: String?,
    val menuItems: List<MenuItem>
)
