package app.model

/** What a selector offers to choose from; [value] is the navigation argument `type`. */
enum class SelectorType(val value: String) {
    Publications("publications"),
    Regions("regions"),
    None("none");

    companion object {
        fun fromValue(value: String?): SelectorType = entries.firstOrNull { it.value == value } ?: None
    }
}
