/*
 * Calls the optional accept handler if one is given, and does nothing otherwise.
 */
package app.consent3

import app.di.VendorConsentAcceptAction

internal class OnCloseAction(private val onClose: VendorConsentAcceptAction?) : () -> Unit {
    override fun invoke() {
        onClose?.invoke()
    }
}
