/*
 * WebView whose loadUrl, loadData and loadDataWithBaseURL overrides throw, so content goes in
 * through render. render loads a WebPage through the superclass methods and remembers it in a view
 * tag.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.webpage.WebPage

/**
 * Настроенный на работу в едином приложении [WebView]
 */
// todo: доработать до ViewState
@SuppressLint("SetJavaScriptEnabled")
open class SafeWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    fun render(data: WebPage) {
    // в теге хранится последний показанный контент
    if (getTag(2131362720) == data) return
    when(data) {
        is WebPage.Remote -> {
            val (url, headers) = data.url to data.headers
        // Headers are sent only when the page defines them.
        if (headers != null) super.loadUrl(url, headers)
        else super.loadUrl(url)
        }

        is WebPage.Inline -> {
            super.loadData(data.html, "text/html", "UTF-8")
        }
        else -> run { /*do nothing*/}
    }
    // Stored even when no branch loaded anything, so the same value is skipped on the next call.
    setTag(2131362720, data)
}


    override fun loadData(data: String, mimeType: String?, encoding: String?) {
        throw UnsupportedOperationException("Call loadData()")
    }


    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        throw UnsupportedOperationException("Call loadData()")
    }


    override fun loadUrl(url: String) {
        throw UnsupportedOperationException("Call loadData()")
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
        throw UnsupportedOperationException("Call loadData()")
    }
}
