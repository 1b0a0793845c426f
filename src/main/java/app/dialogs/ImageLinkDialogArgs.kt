/*
 * Holds the one navigation argument of the image link dialog and rebuilds it from a Bundle;
 * equality and hashing depend on eventId alone, so two instances with the same id compare equal.
 */
package app.dialogs

import android.os.Bundle
import androidx.navigation.NavArgs

class ImageLinkDialogArgs(
    val eventId: Int = -1
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLinkDialogArgs) return false

        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        return eventId
    }

    override fun toString(): String {
        return "ImageLinkDialogFragmentArgs(eventId=$eventId)"
    }

    companion object {
        /* reconstructs an instance of the Args class from a Bundle*/
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageLinkDialogArgs {
            bundle.classLoader = ImageLinkDialogArgs::class.java.classLoader
            val __eventId: Int
            // A missing "eventId" key yields -1, the same value as the constructor default.
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getInt("eventId")
            } else {
                __eventId = -1
            }
            return ImageLinkDialogArgs(__eventId)
        }
    }
}
