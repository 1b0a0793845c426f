/*
 * Koin definition for the DateFormatter. It builds a LocalizedDateFormatter that takes its
 * localization options from the LocalizationOptionsProvider resolved from the scope.
 */
package app.di2

import app.date.DateFormatter
import app.date.LocalizedDateFormatter
import app.localization.LocalizationOptionsProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleStoreProvider : (Scope, ParametersHolder) -> DateFormatter {
  override fun invoke(scope: Scope, params: ParametersHolder): DateFormatter =
    LocalizedDateFormatter(localizationOptionsProvider = scope.get<LocalizationOptionsProvider>())
}
