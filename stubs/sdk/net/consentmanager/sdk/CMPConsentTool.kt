// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here: it has no consent
// layer to show, so opening it reports "not opened" at once and stores nothing.
package net.consentmanager.sdk

import android.content.Context
import net.consentmanager.sdk.common.callbacks.OnCMPNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.consentlayer.model.CMPConfig

class CMPConsentTool private constructor(
    private val closeCallback: OnCloseCallback?,
    private val notOpenedCallback: OnCMPNotOpenedCallback?,
    private val errorCallback: OnErrorCallback?,
) {
    fun checkAndOpenConsentLayer(context: Context, appInterface: Any?) {
        notOpenedCallback?.onCMPNotOpened()
    }

    fun openCmpConsentToolView(context: Context) {
        notOpenedCallback?.onCMPNotOpened()
    }

    companion object {
        @JvmStatic
        fun createInstance(
            context: Context,
            cmpConfig: CMPConfig,
            closeCallback: OnCloseCallback? = null,
            notOpenedCallback: OnCMPNotOpenedCallback? = null,
            errorCallback: OnErrorCallback? = null,
        ): CMPConsentTool = CMPConsentTool(closeCallback, notOpenedCallback, errorCallback)
    }
}
