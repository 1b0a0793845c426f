package app.repository

import app.model.MenuItem
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the menus of the stored app configuration.
 */
interface MenuRepository {
    fun getTopMenuFlow(): Flow<List<MenuItem>>

    fun getBottomMenuFlow(): Flow<List<MenuItem>>

    suspend fun getLocalTopMenu(): Result<List<MenuItem>>

    suspend fun getLocalBottomMenu(): Result<List<MenuItem>>
}
