/*
 * Koin definition for SettingsStore, backed by NewspaperPreferencesImpl. It receives the scope's
 * SharedPreferences and the IO dispatcher held by StateHolder.
 */
package app.di2

import android.content.SharedPreferences

import app.store.NewspaperPreferencesImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings2.SettingsStore

object PreferencesStoreFactory : (Scope, ParametersHolder) -> SettingsStore {
  override fun invoke(scope: Scope, params: ParametersHolder) = NewspaperPreferencesImpl(
    sharedPreferences = scope.get<SharedPreferences>(),
    ioDispatcher = scope.get<StateHolder>().ioDispatcher
  )
}
