package nl.selsaren.bravazo.core.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of the app's web pages: reports when the user follows a link ([onReady]), when the page has
 * loaded ([onPageLoaded]) and when the page itself (not one of its resources) fails to load ([onError], [onHttpError]).
 * [headers] holds the extra headers of the page being loaded.
 */
open class BravazoAppWebViewClient(
    private val onReady: () -> Unit,
    private val onPageLoaded: () -> Unit,
    private val onError: (WebResourceRequest?, WebResourceError?) -> Unit,
    private val onHttpError: (WebResourceRequest?, WebResourceResponse?) -> Unit,
) : WebViewClient() {

    val headers: MutableMap<String, String> = mutableMapOf()

    private var failed = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onReady()
        return false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        failed = false
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) onPageLoaded()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            onError(request, error)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        if (request.isForMainFrame) {
            failed = true
            onHttpError(request, errorResponse)
        }
    }
}
