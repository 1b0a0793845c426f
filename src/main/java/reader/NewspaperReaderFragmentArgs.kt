/*
 * Reads the required issueId navigation argument out of a Bundle and rejects a missing or null
 * value.
 */
package reader

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewspaperReaderFragmentArgs(
    val issueId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewspaperReaderFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(NewspaperReaderFragmentArgs::class.java.classLoader)
            val __issueId : String?
            if (bundle.containsKey("issueId")) {
                __issueId = bundle.getString("issueId")
                if (__issueId == null) {
                    throw IllegalArgumentException("Argument \"issueId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"issueId\" is missing and does not have an android:defaultValue")
            }
            return NewspaperReaderFragmentArgs(__issueId)
        }
    }
}
