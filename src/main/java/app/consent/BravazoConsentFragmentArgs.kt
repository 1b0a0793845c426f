/*
 * Rebuilds the fragment's navigation arguments from a Bundle by reading the single
 * showCurrentConsent flag, or using false when it is absent.
 */
package app.consent

import android.os.Bundle
import androidx.navigation.NavArgs

data class BravazoConsentFragmentArgs(
    val showCurrentConsent: Boolean = false,
) : NavArgs {
    companion object {
        @kotlin.jvm.JvmStatic
        @kotlin.jvm.JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): BravazoConsentFragmentArgs {
            bundle.classLoader = BravazoConsentFragmentArgs::class.java.classLoader
            val __showCurrentConsent : Boolean
            // A missing key yields false, which matches the constructor default, so both ways of
            // creating the args agree.
            if (bundle.containsKey("showCurrentConsent")) {
                __showCurrentConsent = bundle.getBoolean("showCurrentConsent")
            } else {
                __showCurrentConsent = false
            }
            return BravazoConsentFragmentArgs(__showCurrentConsent)
        }
    }
}
