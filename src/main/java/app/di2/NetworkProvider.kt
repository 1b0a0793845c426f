package app.di2

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkProvider : (Scope, ParametersHolder) -> NetworkingConfig {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ConfigBuilder(scope.get<Context>()).apply {
      clientProvider = lazy(HttpClientLazy(scope))
      cacheProvider = lazy(CacheConfigLazy(scope))
    }.build()
}
