/*
 * Turns each list of menu items from an upstream flow into a list of at most five bottom
 * navigation items. Collecting this flow collects the upstream through a private collector, which
 * maps every incoming list and emits the result downstream. Each upstream emission therefore gives
 * exactly one downstream list.
 */
package app.usecase

import app.R
import app.advertisement.MenuItemMapper
import app.model.BottomMenuItem
import app.model.MenuItem
import app.model.MenuItemType
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomMenuFlow(
    private val upstream: Flow<List<MenuItem>>,
) : Flow<List<BottomMenuItem>> {

    override suspend fun collect(collector: FlowCollector<List<BottomMenuItem>>) {
        upstream.collect(BottomMenuCollector(collector))
    }

    private class BottomMenuCollector(
        private val downstream: FlowCollector<List<BottomMenuItem>>,
    ) : FlowCollector<List<MenuItem>> {

        override suspend fun emit(value: List<MenuItem>) {
            // Known items get a navigation resource id, and types without one get 0 and are
            // filtered out. The remaining items keep their upstream order.
            val menuItems = with(MenuItemMapper) { value.filterKnown() }.map {
                BottomMenuItem(
                    id = when (it.type) {
                        MenuItemType.Agenda -> R.id.bottom_nav_agenda
                        MenuItemType.Digipaper -> R.id.bottom_nav_newspaper
                        MenuItemType.Podcasts -> R.id.bottom_nav_podcasts
                        MenuItemType.News -> R.id.bottom_nav_news
                        MenuItemType.Puzzles -> R.id.bottom_nav_puzzles
                        MenuItemType.WebView -> R.id.bottom_nav_webview
                        MenuItemType.NewsChannel -> R.id.bottom_nav_news_channel
                        MenuItemType.MyNews -> R.id.bottom_nav_my_news
                        // The remaining types have no bottom menu destination and are dropped below.
                        else -> 0
                    },
                    name = it.name,
                    path = it.path,
                    icon = it.icon,
                    type = it.type,
                )
            }.filter { it.id != 0 }

            if (menuItems.size > MAX_ITEMS) {
                Timber.w("Received ${menuItems.size} BottomMenuItems when max is $MAX_ITEMS.")
            }

            // Extra items are logged, not rejected: with seven mapped items the warning reports 7
            // and only the first five are emitted.
            downstream.emit(menuItems.take(MAX_ITEMS))
        }
    }

    companion object {
        private const val MAX_ITEMS = 5
    }
}
