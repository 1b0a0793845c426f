/*
 * Replaces a URL's fragment with an already-encoded one.
 */
package deeplink

import android.net.Uri

object UrlUtils {

    fun appendFragment(url: String, fragment: String?): String {
        fragment ?: return url
        // A parse failure yields an empty string, not the original URL.
        return url.runCatching { Uri.parse(this).buildUpon() }
            .getOrNull()
            ?.encodedFragment(fragment)
            ?.build()
            ?.toString()
            .orEmpty()
    }
}
