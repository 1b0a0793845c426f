package app.repository

import androidx.paging.PagingData
import app.model.CellType
import app.model.Component
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the paged components of a page.
 */
interface ComponentsRepository {
    fun createPagingData(path: String, componentCellType: CellType): Flow<PagingData<Component>>
}
