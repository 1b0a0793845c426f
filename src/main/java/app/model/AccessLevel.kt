package app.model

/** Who may read an article. */
enum class AccessLevel {
    Visitor,
    Registered,
    Subscriber,
}
