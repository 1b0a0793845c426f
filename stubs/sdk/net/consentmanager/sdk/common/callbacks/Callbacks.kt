// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here: its callbacks.
package net.consentmanager.sdk.common.callbacks

import net.consentmanager.sdk.common.CmpError

fun interface OnCloseCallback {
    fun onWebViewClosed()
}

fun interface OnCMPNotOpenedCallback {
    fun onCMPNotOpened()
}

interface OnErrorCallback {
    fun errorOccurred(type: CmpError, message: String) {}
}
