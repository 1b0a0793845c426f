package app.model

/** An item of the bottom navigation menu; [id] is its menu item and navigation destination id. */
data class BottomMenuItem(
    val id: Int,
    val name: String,
    val path: String,
    val icon: Icon?,
    val type: MenuItemType,
)
