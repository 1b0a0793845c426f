/*
 * Opens the given URI in a Custom Tab built with default settings.
 */
package grid.components

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun Context.openUri(uri: Uri) {
    CustomTabsIntent.Builder().build().launchUrl(this, uri)
}
