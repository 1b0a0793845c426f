/*
 * Loads advertisement pages from the account API, with item offsets as page keys.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.advertisement.mapAdvertisements
import app.api.AccountApi
import app.model.WebAdvertisement
import app.model.WebAdvertisementType
import java.util.Date

class BriveDorPagingSource(val bravazoApi: AccountApi, val locale: String?, val filter: WebAdvertisementType?, val fromDate: Date?, val toDate: Date?) : PagingSource<Int, WebAdvertisement>() {

    /**
     * With a null refresh key, every refresh starts again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, WebAdvertisement>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WebAdvertisement> {
        return try {
            val start = params.key ?: 0
            val response = bravazoApi.getBriveDor(filter?.value, start, params.loadSize, fromDate?.let { formatDate(it) }, toDate?.let { formatDate(it) }, locale)
            val size = start + params.loadSize
            // The next key is the offset after this page: start 0 with loadSize 30 gives 30. An
            // empty response ends forward paging, and the first page has no previous key.
            LoadResult.Page(response.mapAdvertisements(), if (start == 0) null else size - params.loadSize, if (response.advertisements.isEmpty()) null else size)
        } catch (e: Exception) {
            // Any exception, including API or date formatting failures, becomes an error result
            // instead of propagating.
            LoadResult.Error(e)
        }
    }
}
