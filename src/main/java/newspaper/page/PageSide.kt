package newspaper.page

/**
 * Which half of a two-page spread is meant; SINGLE for a page that is not a spread.
 */
enum class PageSide {
    LEFT,
    RIGHT,
    SINGLE,
}
