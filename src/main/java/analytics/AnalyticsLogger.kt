/*
 * Declares suspending hooks for logging ad events and consent-type user events.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.ConsentType

interface AnalyticsLogger {
    suspend fun logAdEvent(event: AnalyticsEvent)
    suspend fun logUserEvent(type: ConsentType)
}
