package app.model

/** The icons a configured menu item can name. */
enum class Icon(val value: String) {
    NEWSPAPER("newspaper"),
    CALENDAR("calendar"),
    ARTICLE("article"),
    BATTERY("battery"),
    SHORTS("shorts"),
    BRAVAZO("bravazo"),
    ACCOUNT("account"),
    TOOLBOX("toolbox");

    companion object {
        fun from(value: String?): Icon? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
