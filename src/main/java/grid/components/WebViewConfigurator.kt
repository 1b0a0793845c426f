/*
 * Prepares a WebView for app content in one call. It sets dark mode on older Android, enables
 * JavaScript and DOM storage, attaches the chrome and page clients, and exposes a JavaScript
 * bridge. It can also accept third-party cookies and register the view for ads. The bridge only
 * reaches pages loaded after this call, so run it before loading content.
 */
package grid.components

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.bridge.JsBridge
import com.google.android.gms.ads.MobileAds
import nl.selsaren.bravazo.core.webview.BravazoAppWebView
import nl.selsaren.bravazo.core.webview.BravazoAppWebViewClient

object WebViewConfigurator {

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun configure(
        webView: WebView,
        client: BravazoAppWebViewClient?,
        chromeClient: WebChromeClient,
        jsBridge: JsBridge,
        initAds: Boolean
    ) {
        // This block runs only below API 33, where force-dark follows the night-mode bits of the
        // view's current configuration, for example FORCE_DARK_ON when the night mask reads
        // UI_MODE_NIGHT_YES.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                val mode =
                    if ((webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        WebSettingsCompat.FORCE_DARK_ON
                    } else {
                        WebSettingsCompat.FORCE_DARK_OFF
                    }
                WebSettingsCompat.setForceDark(webView.settings, mode)
            }
            // When both could apply, the page's own dark theme is preferred over user-agent
            // darkening.
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(
                    webView.settings,
                    WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING
                )
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setWebChromeClient(chromeClient)

        // A null client leaves whatever WebViewClient the view already has.
        if (client != null) {
            // A BravazoAppWebView also keeps the client in its appWebViewClient property, set
            // alongside the standard webViewClient.
            if (webView is BravazoAppWebView) {
                webView.webViewClient = client
                webView.appWebViewClient = client
            } else {
                webView.webViewClient = client
            }
        }

        // Page scripts reach the bridge's exposed methods through the global name Android.
        webView.addJavascriptInterface(jsBridge, "Android")

        // Third-party cookies are accepted only when ads are requested, and this is done before
        // the view is registered.
        if (initAds) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            // Hands the WebView to the ads SDK
            MobileAds.registerWebView(webView)
        }
    }
}
