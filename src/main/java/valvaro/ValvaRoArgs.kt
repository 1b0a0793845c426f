/*
 * Carries the arguments of the full-screen web page, converting them to and from a Bundle or a
 * SavedStateHandle, both keyed by "url" and "title". A missing url makes either reader throw
 * IllegalArgumentException; a missing title reads back as null.
 */
package valvaro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Arguments of the full-screen web page (url to load, optional title), in the shape of Safe Args. */
data class ValvaRoArgs(
    val url: String,
    val title: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("url", this.url)
        // A null title is stored as null under its key, and fromBundle reads that back as null.
        bundle.putString("title", this.title)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValvaRoArgs {
            // The class loader is set on the bundle before anything is read from it.
            bundle.classLoader = ValvaRoArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return ValvaRoArgs(url, bundle.getString("title"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValvaRoArgs {
            // Only the url is required; the title may be absent.
            val url = savedStateHandle.get<String>("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return ValvaRoArgs(url, savedStateHandle.get<String>("title"))
        }
    }
}
