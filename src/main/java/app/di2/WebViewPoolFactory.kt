package app.di2

import app.webview.SimpleWebView
import app.webview.ViewProvider
import app.webview.WebViewPool

import org.koin.android.ext.koin.androidContext

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that exposes a WebViewPool of SimpleWebView, created with the scope's Android
 * context, as a ViewProvider.
 */
object WebViewPoolFactory : (Scope, ParametersHolder) -> ViewProvider<SimpleWebView> {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    WebViewPool<SimpleWebView>(scope.androidContext())
}
