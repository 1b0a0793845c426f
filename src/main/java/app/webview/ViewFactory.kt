/*
 * Creates a fresh web view for the given context.
 */
package app.webview

import android.content.Context

interface ViewFactory<T : SafeWebView> {
    fun createView(context: Context): SimpleWebView
}
