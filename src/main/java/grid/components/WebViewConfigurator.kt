package grid.components

import adsclient.AdsInitializer
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.os.RemoteException
import android.webkit.CookieManager
import android.webkit.WebView
import bridge.JsBridge
import com.google.android.gms.internal.ads.Lh
import com.google.android.gms.internal.ads.vk
import common.Checks
import features.WebViewFeature
import nl.selsaren.bravazo.core.webview.BravazoAppWebView
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import util.CollectionUtils
import webclient.ChromeClient
import webclient.PubbleAppWebViewClient
import webcompat.WebViewCompat
import wrapper.ObjectWrapper

object WebViewConfigurator {

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun configure(
        webView: WebView,
        client: PubbleAppWebViewClient?,
        chromeClient: ChromeClient,
        jsBridge: JsBridge,
        initAds: Boolean
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (CollectionUtils.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                val settings = webView.settings
                if (!WebViewFeature.ALGORITHMIC_DARKENING.isSupported()) {
                    throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                }
                (WebViewCompat.getAdapter(settings).boundary as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(true)
            } else {
                if (CollectionUtils.isFeatureSupported("FORCE_DARK")) {
                    val mode =
                        if ((webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                            2
                        } else {
                            0
                        }
                    WebViewCompat.setForceDark(webView.settings, mode)
                }
                if (CollectionUtils.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                    val settings = webView.settings
                    if (!WebViewFeature.FORCE_DARK_STRATEGY.isSupported()) {
                        throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                    }
                    (WebViewCompat.getAdapter(settings).boundary as WebSettingsBoundaryInterface).setForceDarkBehavior(2)
                }
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setWebChromeClient(chromeClient)

        if (client != null) {
            if (webView is BravazoAppWebView) {
                webView.webViewClient = client
                webView.appWebViewClient = client
            } else {
                webView.webViewClient = client
            }
        }

        webView.addJavascriptInterface(jsBridge, "Android")

        if (initAds) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            AdsInitializer.getInstance()
            Checks.checkMainThread("#008 Must be called on the main UI thread.")
            // Hands the WebView to the ads query info generator
            val generator = Lh.c(webView.context)
            if (generator == null) {
                vk.d("Internal error, query info generator is null.")
            } else {
                try {
                    generator.h0(ObjectWrapper(webView))
                } catch (e: RemoteException) {
                    vk.e("", e)
                }
            }
        }
    }
}
