/*
 * A closed set of payload processing failures: an empty payload or a missing id.
 */
package nl.selsaren.bravazo.core.exceptions

sealed class PayloadProcessorException : Exception() {
    object EmptyPayload : PayloadProcessorException()

    object MissingId : PayloadProcessorException()
}
