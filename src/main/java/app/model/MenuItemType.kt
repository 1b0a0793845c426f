/*
 * Menu item kinds keyed by their configuration text; from matches ignoring case and maps anything
 * unmatched, null included, to Unknown.
 */
package app.model

/** The kinds of configured menu items. */
enum class MenuItemType(val value: String) {
    Agenda("agenda"),
    Digipaper("digipaper"),
    Podcasts("podcasts"),
    News("news"),
    Puzzles("puzzles"),
    WebView("webview"),
    NewsChannel("newschannel"),
    MyNews("mynews"),
    Birthdays("birthdays"),
    Obits("obits"),
    Ads("ads"),
    Unknown("unknown");

    companion object {
        /**
         * For example, "NEWS" gives News and "foo" gives Unknown.
         */
        fun from(value: String?): MenuItemType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Unknown
    }
}
