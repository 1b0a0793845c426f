/*
 * Menu setup, held simply as the list of all menus.
 */
package app.model

data class MenuConfiguration(
    val menus: List<Menu>
)
