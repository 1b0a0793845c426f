/*
 * Koin definition that gets the platform ConnectivityManager from the Context resolved from the
 * scope, using its connectivity system service.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityManagerProvider : (Scope, ParametersHolder) -> ConnectivityManager {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    scope.get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
