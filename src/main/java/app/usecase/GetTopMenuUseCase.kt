/*
 * Exposes a menu flow that transforms each upstream list as it is collected. Each list is filtered
 * by MenuItemMapper.filterKnown, and the remaining items become TopMenuItem values that keep name,
 * path and type. No state is cached, so every collect call collects upstream again.
 */
package app.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.advertisement.MenuItemMapper
import app.model.MenuItem
import app.model.TopMenuItem

class GetTopMenuUseCase(
    private val upstream: Flow<List<MenuItem>>,
) : Flow<List<TopMenuItem>> {
    override suspend fun collect(collector: FlowCollector<List<TopMenuItem>>) {
        upstream.collect(TopMenuCollector(collector))
    }

    /**
     * Adapts the downstream collector so that each upstream list produces exactly one mapped list,
     * emitted in the same order.
     */
    class TopMenuCollector(
        private val collector: FlowCollector<List<TopMenuItem>>,
    ) : FlowCollector<List<MenuItem>> {
        override suspend fun emit(value: List<MenuItem>) {
            collector.emit(
                with(MenuItemMapper) { value.filterKnown() }
                    .map { TopMenuItem(it.name, it.path, it.type) },
            )
        }
    }
}
