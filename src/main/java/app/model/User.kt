package app.model

data class User(
    val id: Long,
    val userIdentifier: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val userMemberStatus: String,
    val creditLeft: Int,
    val token: String,
    val subscriptions: List<Subscription>
) {
    // First subscription that is not terminated and has a third-party type identifier
    val activeSubscription: Subscription? =
        subscriptions.firstOrNull { !it.isTerminated && it.thirdPartySubscriptionTypeIdentifier != null };
}
