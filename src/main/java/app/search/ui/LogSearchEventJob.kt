/*
 * When invoked, logs a search ad event with the keyword through the view model's analytics.
 */
package app.search.ui

import app.analytics.AnalyticsEvent
import app.analytics.EventParams.SearchParams
import nl.selsaren.bravazo.search.ui.SearchViewModel

class LogSearchEventJob(
    private val model: SearchViewModel,
    private val keyword: String
) {
    suspend operator fun invoke() =
        model.analytics.logAdEvent(AnalyticsEvent.Search(SearchParams(keyword)))
}
