/*
 * Resolves the named OkHttpClient from the scope only when invoked, as NetworkProvider's image
 * loader does.
 */
package app.di2

import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class HttpClientLazy(
  private val scope: Scope
) : () -> OkHttpClient {
  override fun invoke(): OkHttpClient =
    scope.get<OkHttpClient>(qualifier = named("newspaper_http_client"))
}
