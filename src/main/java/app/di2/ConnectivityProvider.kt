/*
 * Koin definition that exposes metered-network state as MeteredStateProvider, backed by a
 * MeteredNetworkCallback built on the scope's ConnectivityManager.
 */
package app.di2

import android.net.ConnectivityManager

import app.system.MeteredNetworkCallback
import app.system.MeteredStateProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectivityProvider : (Scope, ParametersHolder) -> MeteredStateProvider {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    MeteredNetworkCallback(scope.get<ConnectivityManager>())
}
