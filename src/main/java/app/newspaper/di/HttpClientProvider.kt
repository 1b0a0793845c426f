/*
 * Koin definition that returns the one OkHttpClient it was built with, ignoring scope and
 * parameters.
 */
package app.newspaper.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HttpClientProvider(private val httpClient: OkHttpClient) : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = httpClient
}
