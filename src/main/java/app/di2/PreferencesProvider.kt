/*
 * Koin definition for the app-private SharedPreferences file. Renaming the file would start over
 * from empty preferences.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesProvider : (Scope, ParametersHolder) -> SharedPreferences {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    scope.get<Context>().getSharedPreferences("newspaper_preferences.pref", Context.MODE_PRIVATE)
}
