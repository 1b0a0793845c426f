package app.model

/**
 * The kinds of web advertisements: [value] is the API's advertisementType, [menuValue] the type of the menu
 * item (MenuItemType.value) that opens their list.
 */
enum class WebAdvertisementType(val value: String, val menuValue: String) {
    DisplayAd("DisplayAd", "ads"),
    Obituary("Obituary", "obits"),
    Birthday("Birthday", "birthdays");

    companion object {
        fun findWebAdvertisementType(value: String): WebAdvertisementType? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) || it.menuValue.equals(value, ignoreCase = true) }
    }
}
