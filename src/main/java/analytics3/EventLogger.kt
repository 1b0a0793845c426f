/*
 * Analytics tracker contract with an added entry point for consent updates.
 */
package analytics3

import analytics.AnalyticsTracker
import app.model.ConsentState

interface EventLogger : AnalyticsTracker {
    fun applyConsent(consent: ConsentState)
}
