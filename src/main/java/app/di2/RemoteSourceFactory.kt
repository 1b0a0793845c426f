/*
 * Koin definition for PackageDao, backed by PackageDaoImpl. It receives the scope's Moshi instance
 * and the IO dispatcher from StateHolder.
 */
package app.di2

import app.publication.data.PackageDao
import app.store.PackageDaoImpl

import com.squareup.moshi.Moshi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteSourceFactory : (Scope, ParametersHolder) -> PackageDao {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    PackageDaoImpl(scope.get<Moshi>(), scope.get<StateHolder>().ioDispatcher)
}
