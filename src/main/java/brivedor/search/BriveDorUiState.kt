/*
 * Bundles the paged results with the query and display flags that the fragment renders together.
 */
package brivedor.search

import androidx.paging.PagingData
import app.model.WebAdvertisement

internal data class BriveDorUiState(
    val pagingData: PagingData<WebAdvertisement>,
    val queryData: BriveDorQueryData,
    val uiData: BriveDorSearchUiDisplayData,
)
