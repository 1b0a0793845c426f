/*
 * Narrows a stream of full app configurations to just their cookie wall settings. Collecting this
 * flow collects the upstream, and the nested collector forwards each value's
 * cookieWallConfiguration downstream in order, one emission per upstream value.
 */
package app.repository

import app.model.AppConfiguration
import app.model.CookieWallConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppConfigFieldFlow(
    private val upstream: Flow<AppConfiguration>
) : Flow<CookieWallConfiguration> {
    override suspend fun collect(collector: FlowCollector<CookieWallConfiguration>) {
        upstream.collect(AppConfigFieldFlowCollector(collector)
        )
    }

    class AppConfigFieldFlowCollector(private val collector: FlowCollector<CookieWallConfiguration>) : FlowCollector<AppConfiguration> {
        override suspend fun emit(value: AppConfiguration) {
            collector.emit(value.cookieWallConfiguration)
        }
    }
}
