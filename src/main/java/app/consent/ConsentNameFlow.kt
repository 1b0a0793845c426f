/*
 * Turns each upstream CookieWallConfiguration into the set of values of its non-optional consents,
 * emitting one set per upstream value.
 */
package app.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.CookieWallConfiguration

// Maps CookieWallConfiguration to the set of values of its non-optional consents.
internal class ConsentNameFlow(
    private val upstream: Flow<Any?>,
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect { value ->
            val configuration = value as CookieWallConfiguration
            // toSet drops duplicate values, so required values a, b, a give {a, b}; with no
            // required consents an empty set is emitted.
            val required = configuration.consents
                .filter { !it.isOptional }
                .map { it.value }
                .toSet()
            collector.emit(required)
        }
    }
}
