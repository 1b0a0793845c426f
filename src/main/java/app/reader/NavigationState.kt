package app.reader

/**
 * Which page-navigation buttons the reader shows.
 */
enum class NavigationState {
    NEXT,
    PREVIOUS,
    BOTH,
    NONE,
}
