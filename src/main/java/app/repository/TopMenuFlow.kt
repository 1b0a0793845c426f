/*
 * Maps every upstream configuration to the items of its menu named "top", compared in lowercase.
 * Collecting this flow collects the upstream through a wrapping collector that forwards one list
 * per configuration.
 */
package app.repository

import app.model.AppConfiguration
import app.model.MenuItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class TopMenuFlow (private val upstream: Flow<AppConfiguration>) : Flow<List<MenuItem>> {

    override suspend fun collect(collector: FlowCollector<List<MenuItem>>) {

        upstream.collect(TopMenuCollector(collector))
    }

    class TopMenuCollector(private val downstream: FlowCollector<List<MenuItem>>) : FlowCollector<AppConfiguration>{

        override suspend fun emit(value: AppConfiguration) {

            // Only the first matching menu counts. A missing menu still produces an empty list, so
            // every configuration change is forwarded downstream.
            val menu = value.menuConfiguration.menus.firstOrNull { it.name?.lowercase(Locale.ROOT) == "top" }
            downstream.emit(menu?.menuItems ?: emptyList())
        }
    }

}
