/*
 * Maps a stream of app configurations to their API settings. Each collection starts its own
 * upstream collection, and the nested collector emits apiConfiguration for every upstream value,
 * so upstream errors and completion pass straight through.
 */
package app.repository

import app.model.ApiConfiguration
import app.model.AppConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppConfigFlow(
    private val upstream: Flow<AppConfiguration>
) : Flow<ApiConfiguration> {
    override suspend fun collect(collector: FlowCollector<ApiConfiguration>) {
        upstream.collect(AppConfigFlowCollector(collector)
        )
    }

    class AppConfigFlowCollector(private val collector: FlowCollector<ApiConfiguration>) : FlowCollector<AppConfiguration> {
        override suspend fun emit(value: AppConfiguration) {
            collector.emit(value.apiConfiguration)
        }
    }
}
