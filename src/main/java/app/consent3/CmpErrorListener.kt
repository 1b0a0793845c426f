/*
 * Adapts the consent SDK's error callback: it runs the interface's default handling, then passes
 * only the message to the given function.
 */
package app.consent3

import net.consentmanager.sdk.common.CmpError
import net.consentmanager.sdk.common.callbacks.OnErrorCallback

internal class CmpErrorListener(private val onError: (String) -> Unit) : OnErrorCallback {
    override fun errorOccurred(type: CmpError, message: String) {
        super.errorOccurred(type, message)
        onError(message)
    }
}
