/*
 * Keeps one web view per page id, built by WebViewFactory with the application context. One view
 * is built up front and handed to the first new id. Later new ids get a fresh view, and repeated
 * ids get their old one, so ids 1, 2, 1 give spare, new, spare.
 */
package app.webview

import android.content.Context
import app.di2.WebViewFactory
import app.webpage.WebPage

/**
 * Контейнер для хранения инстансов как [WebView]
 */
class WebViewPool<T : SafeWebView>(context: Context) : ViewProvider<T> {
    @Suppress("UNCHECKED_CAST")
    private val factory: ViewFactory<T> = WebViewFactory as ViewFactory<T>
    private val views = mutableMapOf<Int?, T>()
    val context: Context = context.applicationContext
    private var spareView: T? = factory.createView(this.context) as T

    override fun getView(data: WebPage): T {
        val key = data.id

        // заранее созданный экземпляр отдаётся первому новому ключу
        val view = views.getOrPut(key) {
            spareView?.also { spareView = null } ?: factory.createView(context) as T
        }

        return view
    }
}
