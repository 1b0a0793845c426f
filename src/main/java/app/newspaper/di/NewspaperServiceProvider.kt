/*
 * Koin definition returning the AppConfig it was given, which may be null, for every scope and set
 * of parameters.
 */
package app.newspaper.di

import config.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NewspaperServiceProvider(private val newspaperService: AppConfig?) : (Scope, ParametersHolder) -> AppConfig? {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = newspaperService
}
