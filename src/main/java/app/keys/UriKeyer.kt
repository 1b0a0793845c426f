/*
 * Builds cache keys for URIs.
 */
package app.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.request.RequestOptions

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: RequestOptions): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // For android.resource URIs, the night-mode bits are added to the key. With night mode
            // on, UI_MODE_NIGHT_YES (32) gives "…-32", so light and dark resources get separate
            // keys.
            val nightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$nightMode"
        } else {
            data.toString()
        }
    }
}
