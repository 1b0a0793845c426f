package app.model

/** A bottom-menu selection: the menu item (and graph destination) id and the route it opens. */
data class BottomNavigationEvent(val id: Int, val action: Destination2)
