/*
 * Koin definition returning the same InterstitialRepository instance on every resolution; scope
 * and parameters are not used.
 */
package app.newspaper.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.reader.repository.InterstitialRepository as InterstitialSource

class InterstitialProvider(private val interstitialProvider: InterstitialSource) : (Scope, ParametersHolder) -> InterstitialSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = interstitialProvider
}
