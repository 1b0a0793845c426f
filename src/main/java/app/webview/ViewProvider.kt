/*
 * Returns a web view for showing the given page, or null.
 */
package app.webview

import app.webpage.WebPage

interface ViewProvider<T : SafeWebView> {
    fun getView(data: WebPage): T?
}
