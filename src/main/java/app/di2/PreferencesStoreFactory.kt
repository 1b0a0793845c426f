package app.di2

import android.content.SharedPreferences

import app.store.PackageDaoImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesStoreFactory : (Scope, ParametersHolder) -> PreferencesStore {
  override fun invoke(scope: Scope, params: ParametersHolder) = PackageDaoImpl(
    preferences = scope.get<SharedPreferences>(),
    ioDispatcher = scope.get<StateHolder>().ioDispatcher
  )
}
