/*
 * Adapts the consent SDK's callback for a consent layer that did not open to a plain function.
 */
package app.consent3

import net.consentmanager.sdk.common.callbacks.OnCMPNotOpenedCallback

internal class CmpNotOpenedListener(private val onCmpNotOpened: () -> Unit) : OnCMPNotOpenedCallback {
    override fun onCMPNotOpened() {
        onCmpNotOpened()
    }
}
