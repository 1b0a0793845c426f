/*
 * Builds Coil's ImageLoader. The HTTP client and disk cache are passed as initializers, so they
 * are resolved when Coil invokes them and not while this definition runs.
 */
package app.di2

import android.content.Context
import coil.ImageLoader

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkProvider : (Scope, ParametersHolder) -> ImageLoader {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ImageLoader.Builder(scope.get<Context>())
      .okHttpClient(HttpClientLazy(scope))
      .diskCache(CacheConfigLazy(scope))
      .build()
}
