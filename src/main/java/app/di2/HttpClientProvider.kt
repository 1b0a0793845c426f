/*
 * Koin definition that hands client construction to HttpClientFactory, passing it the Context
 * resolved from the scope.
 */
package app.di2

import android.content.Context

import http.HttpClientFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpClientProvider : (Scope, ParametersHolder) -> HttpClient {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    HttpClientFactory.create(scope.get<Context>())
}
