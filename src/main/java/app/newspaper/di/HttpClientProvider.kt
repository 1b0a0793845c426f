package app.newspaper.di

import http.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that hands out the single client passed in.
 */
class HttpClientProvider(private val httpClient: HttpClient) : (Scope, ParametersHolder) -> HttpClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = httpClient
}
