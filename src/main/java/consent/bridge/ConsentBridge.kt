/*
 * Declares the callbacks a WebView page can call to report consent events.
 */
package consent.bridge

import android.webkit.JavascriptInterface

internal interface ConsentBridge {

    @JavascriptInterface
    fun onOpen()

    @JavascriptInterface
    fun onConsentReceived(consentType: String, value: String)
}
