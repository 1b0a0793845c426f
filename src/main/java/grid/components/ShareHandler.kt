/*
 * Opens the system share chooser for an article link from a fragment. The intent carries plain
 * text and the calling package under both the androidx and support-library extra keys. When
 * findActivity reaches an activity through the context chain, the calling activity is added under
 * both keys as well.
 */
package grid.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.Fragment

open class ShareHandler {

    companion object {

        fun shareArticle(fragment: Fragment, shareArticleUrl: String) {
            // requireContext throws if the fragment is not attached, so call this only while it is
            // attached.
            val context = fragment.requireContext()
            val shareIntent = Intent().setAction(Intent.ACTION_SEND).apply {
                putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.findActivity()?.let { activity ->
                    val name = activity.componentName
                    putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name)
                    putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name)
                }
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareArticleUrl as CharSequence)

                action = Intent.ACTION_SEND
                // The stream extra, clip data and read-URI grant flag are cleared so only the text
                // goes out and no URI permission is passed along.
                removeExtra(Intent.EXTRA_STREAM)

                clipData = null
                flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }
            // A null title leaves the chooser with its default heading.
            fragment.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}

// Walks the ContextWrapper chain up to the hosting activity, if there is one
private fun Context.findActivity(): Activity? {
    // The loop ends with null when the chain reaches a context that is not a ContextWrapper.
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}
