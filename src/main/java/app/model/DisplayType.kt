package app.model

/** The devices a page component is meant for. */
enum class DisplayType {
    Any,
    Phone,
    Tablet,
}
