/*
 * Push subscription failures, each holding the topic whose subscribe or unsubscribe call failed.
 */
package nl.selsaren.bravazo.core.exceptions

sealed class PushProviderException : Exception() {
    data class FailedToSubscribe(val topic: String) : PushProviderException()
    data class FailedToUnsubscribe(val topic: String) : PushProviderException()
}
