package app.usecase

import app.R
import app.advertisement.MenuItemMapper
import app.model.BottomMenuItem
import app.model.MenuItem
import app.model.MenuItemType
import app.logging.AppLogger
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
            val menuItems = MenuItemMapper.filterKnown(value).map {
                BottomMenuItem(
                    id = when (it.type) {
                        MenuItemType.UNKNOWN -> R.id.unknown
                        MenuItemType.HOME -> R.id.home
                        MenuItemType.SEARCH -> R.id.search
                        MenuItemType.BOOKMARK -> R.id.bookmark
                        MenuItemType.NOTIFICATION -> R.id.notification
                        MenuItemType.MORE -> R.id.more
                        MenuItemType.MY_LOCATION -> R.id.myLocation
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
                AppLogger.w("Received ${menuItems.size} BottomMenuItems when max is $MAX_ITEMS.")
            }

            downstream.emit(menuItems.take(MAX_ITEMS))
        }
    }

    companion object {
        private const val MAX_ITEMS = 5
    }
}
