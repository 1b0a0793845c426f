/*
 * Creates SimpleWebView instances with JavaScript and DOM storage enabled, a transparent
 * background and a LinkOpeningWebViewClient.
 */
package app.di2

import android.content.Context

import app.webview.LinkOpeningWebViewClient
import app.webview.SimpleWebView
import app.webview.ViewFactory

object WebViewFactory : ViewFactory<SimpleWebView> {

  override fun createView(context: Context) =
    SimpleWebView(context = context, attrs = null).apply {
      with(this.settings) {
        javaScriptEnabled = true
        domStorageEnabled = true
      }
      // Colour value 0 is fully transparent, so the background behind the view shows through.
      setBackgroundColor(0)
      webViewClient = LinkOpeningWebViewClient()
    }
}
