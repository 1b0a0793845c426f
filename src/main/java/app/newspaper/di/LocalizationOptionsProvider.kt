/*
 * Koin definition returning the same localization options source on every resolution, with scope
 * and parameters unused.
 */
package app.newspaper.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.localization.LocalizationOptionsProvider as LocalizationSource

class LocalizationOptionsProvider(private val localizationOptions: LocalizationSource) : (Scope, ParametersHolder) -> LocalizationSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = localizationOptions
}
