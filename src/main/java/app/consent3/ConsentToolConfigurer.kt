/*
 * Shows the consentmanager consent layer. It writes the app's settings into the SDK's CMPConfig
 * once, when built. On each show it creates a tool instance whose close, not-opened and error
 * callbacks are wired to the given accept and error handlers.
 */
package app.consent3

import app.di.ConsentErrorHandler
import app.di.VendorConsentAcceptAction
import consent3.ConsentConfig
import net.consentmanager.sdk.CMPConsentTool
import net.consentmanager.sdk.consentlayer.model.CMPConfig
import nl.selsaren.bravazo.MainActivity

internal class ConsentToolConfigurer(cmpConfig: ConsentConfig.CmpConfig) :
    ConsentPlatform<ConsentConfig.CmpConfig> {
    /**
     * CMPConfig is referenced as a single object, so each new configurer overwrites the same
     * settings.
     */
    private val config = CMPConfig
    init {
        config.id = cmpConfig.appId
        config.appName = cmpConfig.appName
        config.serverDomain = cmpConfig.serverDomain
        config.language = cmpConfig.appLanguage
    }

    override fun show(
        activity: MainActivity,
        onAccept: VendorConsentAcceptAction?,
        onError: ConsentErrorHandler?,
        privacyOptionsMode: Boolean,
    ) {

        val applicationContext = activity.applicationContext
        // Closing the layer and the layer not opening both run onAccept, because the same close
        // action is passed to both callbacks.
        val onClose = OnCloseAction(onAccept)
        val onError = OnErrorAction(onError)
        val cmp = CMPConsentTool.createInstance(
            context = applicationContext,
            cmpConfig = config,
            closeCallback = CmpCloseListener(onClose),
            notOpenedCallback = CmpNotOpenedListener(onClose),
            errorCallback = CmpErrorListener(onError))

        if (privacyOptionsMode) {
            cmp.openCmpConsentToolView(context = applicationContext)
        } else {
            cmp.checkAndOpenConsentLayer(context = applicationContext, null)
        }
    }
}
