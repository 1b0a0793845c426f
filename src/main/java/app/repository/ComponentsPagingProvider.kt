/*
 * Builds the paged stream of components for one page path and holds the API, device and ad
 * configuration that the source factory and filter read from it.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.AccountApi
import ads.AdConfiguration
import app.config.DeviceConfiguration
import app.model.CellType
import app.model.Component
import kotlinx.coroutines.flow.Flow

class ComponentsPagingProvider(
  internal val bravazoApi: AccountApi,
  internal val deviceConfiguration: DeviceConfiguration,
  internal val adConfiguration: AdConfiguration
) : ComponentsRepository {
  override fun createPagingData(path: String, componentCellType: CellType): Flow<PagingData<Component>> {
    // The source never reads the requested load size, so each page is whatever one API call
    // returns; pageSize one also makes the default prefetch distance one item.
    val pagerConfig = PagingConfig(
      initialLoadSize = 1,
      pageSize = 1,
    )

    return Pager(
      config = pagerConfig,
      pagingSourceFactory = PagingSourceFactory(
        config = this,
        path = path,
        componentCellType = componentCellType
      )
    ).flow
  }
}
