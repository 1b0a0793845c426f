package app.di2

import app.webview.SimpleWebView
import app.webview.WebViewPool

import com.google.android.gms.internal.ads.FR

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewPoolFactory : (Scope, ParametersHolder) -> WebViewPool<SimpleWebView> {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    WebViewPool<SimpleWebView>(FR.h(scope))
}
