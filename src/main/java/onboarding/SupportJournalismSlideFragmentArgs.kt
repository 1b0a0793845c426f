/*
 * Reads the one image-resource argument of a support-journalism page back from its bundle, failing
 * with IllegalArgumentException when the key is absent rather than taking getInt's default of 0.
 */
package onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a support-journalism image page; [JournalismPagerAdapter] puts `imageResId` in the bundle. */
data class SupportJournalismSlideFragmentArgs(
    val imageResId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportJournalismSlideFragmentArgs {
            bundle.classLoader = SupportJournalismSlideFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("imageResId")) {
                throw IllegalArgumentException("Required argument \"imageResId\" is missing and does not have an android:defaultValue")
            }
            return SupportJournalismSlideFragmentArgs(bundle.getInt("imageResId"))
        }
    }
}
