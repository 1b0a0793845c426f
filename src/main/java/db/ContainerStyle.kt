package db

/** How a teaser's card is drawn: as a flat card, with elevation (None, HTML) or flat in a list. */
enum class ContainerStyle {
    Card,
    None,
    HTML,
    Flat,
    Unknown,
}
