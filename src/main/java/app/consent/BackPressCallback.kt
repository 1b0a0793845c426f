/*
 * Swallows back presses while enabled, so the back gesture does nothing.
 */
package app.consent

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        //Do nothing
    }
}
