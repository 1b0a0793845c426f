/*
 * Sends each link navigation that reaches this client to a Custom Tab instead of the WebView;
 * returning true tells the WebView not to load the link itself.
 */
package app.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Открывает ссылки из вебвью
 */
class LinkOpeningWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val context = (view.parent as ViewGroup).context
        val url = Uri.parse(url)
        CustomTabsIntent.Builder().build().launchUrl(context, url)
        return true
    }
}
