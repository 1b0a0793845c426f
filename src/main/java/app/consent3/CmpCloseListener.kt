/*
 * Adapts the consent SDK's close callback to a plain function that runs when the web view closes.
 */
package app.consent3

import net.consentmanager.sdk.common.callbacks.OnCloseCallback

internal class CmpCloseListener(private val onClose: () -> Unit) : OnCloseCallback {
    override fun onWebViewClosed() {
        onClose()
    }
}
