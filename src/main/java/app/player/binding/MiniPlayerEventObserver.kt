/*
 * Shows each received value's title, resolved with the fragment's context, as a toast;
 * requireContext throws once the fragment is detached.
 */
package app.player.binding

import account.forgotpassword.messages.FormErrorText as WeatherAlertKind
import nl.selsaren.bravazo.player.ui.MiniPlayerFragment
import app.ui.Toaster

internal class MiniPlayerEventObserver(private val fragment: MiniPlayerFragment) : (WeatherAlertKind) -> Unit {
    override fun invoke(icon: WeatherAlertKind) {
        Toaster.showToast(fragment.requireContext(), icon.resolveTitle(fragment.requireContext()))
    }
}
