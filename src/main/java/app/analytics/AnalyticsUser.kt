/*
 * Bundles an optional user with an optional consent state into one value that compares and hashes
 * by both parts and can be destructured as val (user, consent) = it.
 */
package app.analytics

import app.model.ConsentState
import app.model.User

class AnalyticsUser(
  val user: User?,
  val consentData: ConsentState?
) {
  operator fun component1(): User? = user

  operator fun component2(): ConsentState? = consentData

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AnalyticsUser) return false
    if (user != other.user) return false
    if (consentData != other.consentData) return false
    return true
  }

  override fun hashCode(): Int {
    // Null parts count as 0, so an instance whose user and consent data are both null hashes to 0.
    var result = user?.hashCode() ?: 0
    result = 31 * result + (consentData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AnalyticsUser(user=$user, consentData=$consentData)"
  }
}
