package app.layout

/** The side of a section header that shows a divider. */
enum class BorderPosition {
    Top,
    Bottom,
}
