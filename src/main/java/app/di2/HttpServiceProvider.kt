/*
 * Koin definition that has the scope's Retrofit instance generate an implementation of the
 * HttpService interface.
 */
package app.di2

import app.network.HttpService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object HttpServiceProvider : (Scope, ParametersHolder) -> HttpService {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    scope.get<Retrofit>().create(HttpService::class.java)
}
