/*
 * Identifies a subscription; User treats a non-terminated one with a third-party type identifier
 * as active.
 */
package app.model

data class Subscription(
    val id: String,
    val name: String,
    val isTerminated: Boolean,
    val thirdPartySubscriptionTypeIdentifier: String?
)
