/*
 * Turns a stream of app configurations into the list of regions each one carries. The nested
 * collector forwards regionsConfiguration.regions for every upstream value, so downstream receives
 * one list per configuration emission.
 */
package app.repository

import app.model.AppConfiguration
import app.model.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegionListFlow(
    private val upstream: Flow<AppConfiguration>
) : Flow<List<Region>> {
    override suspend fun collect(collector: FlowCollector<List<Region>>) {
        upstream.collect(RegionListFlowCollector(collector)
        )
    }

    class RegionListFlowCollector(private val collector: FlowCollector<List<Region>>) : FlowCollector<AppConfiguration> {
        override suspend fun emit(value: AppConfiguration) {
            collector.emit(value.regionsConfiguration.regions)
        }
    }
}
