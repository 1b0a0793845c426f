package app.deeplink

import app.model.NavArgument

/** Reads the navigation argument of a deep link (a URL or the extras of a push notification) and writes it back as a URL. */
interface UrlParser {
    fun fromMap(map: Map<String, Any?>): NavArgument?

    fun fromUrl(url: String?): NavArgument?

    fun toUrl(deeplink: NavArgument): String?
}
