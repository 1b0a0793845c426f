/*
 * Forwards a value downstream only when it is true; a non-Boolean value throws at the cast.
 */
package app.util

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val pass = value as Boolean
        if (pass) {
            downstream.emit(value)
        }
    }
}
