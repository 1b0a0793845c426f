/*
 * Wraps WebView so that pages can only be loaded through loadUrl with an explicit header map, and
 * only after appWebViewClient has been set. That overload empties the client's headers map before
 * delegating to WebView. The single-argument loadUrl, loadData and loadDataWithBaseURL are sealed
 * off with error-level deprecation and a throwing body.
 */
package nl.selsaren.bravazo.core.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import nl.selsaren.bravazo.core.webview.BravazoAppWebViewClient as PubbleAppWebViewClient

class BravazoAppWebView
@JvmOverloads
internal constructor(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs) {

    /*Set through applyWebViewClient; loadUrl fails while it is null*/
    @JvmField
    var appWebViewClient: PubbleAppWebViewClient? = null

    // Throws IllegalStateException via error when no client is set. Otherwise the client's headers
    // map is emptied before the real load starts, so anything it held from an earlier load is
    // gone.
    final override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        val bravazoAppWebViewClient = appWebViewClient ?: error(
            "PubbleAppWebViewClient is null. " +
                    "Did you forget to call applyWebViewClient?"
        )

        bravazoAppWebViewClient.headers.clear()
        super.loadUrl(url, additionalHttpHeaders)
    }

    @Deprecated(
        "You must call loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>)",
        level = DeprecationLevel.ERROR
    )
    // DeprecationLevel.ERROR stops Kotlin callers at compile time. Java callers, or framework code
    // that calls this overload, still reach the body and get an IllegalStateException.
    final override fun loadUrl(url: String) {
        error(
            "You must call loadUrl(" +
                    "url: String, " +
                    "additionalHttpHeaders: MutableMap<String, String>" +
                    ")"
        )
    }

    @Deprecated(
        "You must call loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>)",
        level = DeprecationLevel.ERROR
    )
    // Inline data cannot be loaded at all; like the single-argument loadUrl, any call throws
    // IllegalStateException.
    final override fun loadData(data: String, mimeType: String?, encoding: String?) {
        error(
            "You must call loadUrl(" +
                    "url: String, " +
                    "additionalHttpHeaders: MutableMap<String, String>" +
                    ")"
        )
    }

    @Deprecated(
        "You must call loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>)",
        level = DeprecationLevel.ERROR
    )
    // Final and throwing like the other blocked loaders, so no subclass can reopen a load path
    // that skips the header-map overload.
    final override fun loadDataWithBaseURL(
        baseUrl: String?,
        data: String,
        mimeType: String?,
        encoding: String?,
        historyUrl: String?,
    ) {
        error(
            "You must call loadUrl(" +
                    "url: String, " +
                    "additionalHttpHeaders: MutableMap<String, String>" +
                    ")"
        )
    }
}
