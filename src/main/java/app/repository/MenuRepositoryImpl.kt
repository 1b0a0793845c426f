/*
 * Builds top and bottom menu flows from the RequestHandler's settings flow, and reads each menu
 * once for one-off loading.
 */
package app.repository

import app.model.MenuItem
import gateway.RequestHandler
import kotlinx.coroutines.flow.first
import nl.selsaren.bravazo.domain.exceptions.NoMenuItemsFoundException

class MenuRepositoryImpl(
    private val appConfigurationLocalDataSource: RequestHandler
) : MenuRepository {
    override fun getTopMenuFlow(): TopMenuFlow {
        return TopMenuFlow(appConfigurationLocalDataSource.getSettings())
    }

    override fun getBottomMenuFlow(): BottomMenuFlow {
        return BottomMenuFlow(appConfigurationLocalDataSource.getSettings())
    }

    override suspend fun getLocalTopMenu(): Result<List<MenuItem>> = runCatching {
        // first() reads only the current settings; an empty list throws NoMenuItemsFoundException,
        // so callers get a failed Result instead of an empty menu, just as for any other error.
        getTopMenuFlow().first().takeIf { it.isNotEmpty() } ?: throw NoMenuItemsFoundException("top")
    }

    override suspend fun getLocalBottomMenu(): Result<List<MenuItem>> = runCatching {
        getBottomMenuFlow().first().takeIf { it.isNotEmpty() } ?: throw NoMenuItemsFoundException("bottom")
    }
}
