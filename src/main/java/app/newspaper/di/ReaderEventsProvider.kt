/*
 * Koin definition that returns the same ReaderEventsTracker on every resolution and ignores scope
 * and parameters.
 */
package app.newspaper.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking.ReaderEventsTracker

class ReaderEventsProvider(private val readerEvents: ReaderEventsTracker) : (Scope, ParametersHolder) -> ReaderEventsTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = readerEvents
}
