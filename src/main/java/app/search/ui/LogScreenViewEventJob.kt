/*
 * Logs the given consent type as a user event through the view model's analytics.
 */
package app.search.ui

import app.analytics.ConsentType
import nl.selsaren.bravazo.search.ui.SearchViewModel

class LogScreenViewEventJob(
    private val model: SearchViewModel,
    private val event: ConsentType
) {
    suspend operator fun invoke() =
        model.analytics.logUserEvent(event)
}
