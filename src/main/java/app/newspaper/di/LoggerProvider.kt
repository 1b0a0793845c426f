package app.newspaper.di

import app.reader.model.ErrorCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition returning the given logger every time; parameters ignored.
 */
class LoggerProvider(private val logger: ErrorCallback) : (Scope, ParametersHolder) -> ErrorCallback {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = logger
}
