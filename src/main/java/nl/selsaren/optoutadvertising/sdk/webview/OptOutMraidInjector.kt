/*
 * Prepares an ad WebView once its content has loaded. It evaluates the margins.js asset, then an
 * optional post-load script. Depending on the resolver's noScaling flag, it either asks the page
 * for its rendered height or resizes the ad to fit its container and shows it. Last, it installs a
 * JavaScript MRAID object whose addEventListener and removeEventListener store each listener on
 * window.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.graphics.Color
import android.util.Size
import android.view.View
import callbacks.RenderedHeightCallback

internal class OptOutMraidInjector(private val webView: OptOutBridgeWebView) {
    fun inject() {
        webView.jsBridge.visibility = 2
        webView.evaluateJavascript(webView.readAsset("margins.js"), null)

        webView.postLoadScript?.let { script ->
            webView.evaluateJavascript(script, null)
            // With noScaling set, the height is reported back through RenderedHeightCallback.
            // Otherwise the ad is scaled to the container here and the view is made visible at
            // once.
            if (webView.adSizeResolver?.optOutExt?.noScaling == true) {
                webView.evaluateJavascript("setMetaScale()", null)
                webView.evaluateJavascript("getRenderedHeight()", RenderedHeightCallback(webView))
            } else {
                // A missing container size becomes 1x1, so resizeAdToFit always gets numbers for
                // the old width and height.
                webView.containerSize.orDefault().also { old ->
                    webView.evaluateJavascript(
                        "resizeAdToFit(${old.width}, ${old.height}, ${webView.adSizeResolver?.width}, ${webView.adSizeResolver?.height})",
                        null,
                    )
                }
                webView.visibility = View.VISIBLE
                webView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        // Each listener function is stored on window under OOSDK_ plus its own source text with
        // every non-word character removed, cut to 255 characters, and that name is registered.
        // Removal derives the same name, or null when no function is given.
        webView.evaluateJavascript(
            "mraid = mraidoptout;\nmraid.addEventListener = (name, fun) => { \nif (typeof fun == 'function') {\nlet funName =  'OOSDK_' + fun.toString().replace(/\\W+/g, '');\nfunName = funName.substring(0,255);\nwindow[funName] = fun.bind(window);\nwindow.mraid.addCustomEventListener(name, funName);\n }  \n };\n mraid.removeEventListener = (name, fun) => {\n let funName = fun ? 'OOSDK_' + fun.toString().replace(/\\W+/g, '') : null;\n funName = funName && funName.substring(0,255);\n window.mraid.removeCustomEventListener(name, funName);\n };\n ",
            null
        )
        webView.evaluateJavascript("window.mraid = mraid;", null)
    }
    private fun Size?.orDefault() = this ?: Size(1, 1)
}
