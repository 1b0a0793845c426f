package app.webview

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import u.n_2

/**
 * Открывает ссылки из вебвью
 */
class LinkOpeningWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val context = (view.parent as ViewGroup).context
        val url = Uri.parse(url)
        n_2.d_2().a().a(context, url)
        return true
    }
}
