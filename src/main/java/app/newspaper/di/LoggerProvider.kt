package app.newspaper.di

import filter.ArticleFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition returning the given filter every time; parameters ignored.
 */
class LoggerProvider(private val logger: ArticleFilter) : (Scope, ParametersHolder) -> ArticleFilter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = logger
}
