/*
 * Pages newspaper editions backwards in time through the account API, keyed by an end date. Each
 * load fetches a window of loadSize days ending at the key. The start of that window becomes the
 * key for the next, older page.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.AccountApi
import app.model.Newspaper
import timber.log.Timber
import java.util.Calendar
import java.util.Date

class NewspaperPagingSource(
    private val bravazoApi: AccountApi,
    private val categoryId: Int?,
    private val region: String?
): PagingSource<Date, Newspaper>() {

    override fun getRefreshKey(state: PagingState<Date, Newspaper>): Date? {
        // Returning null makes a refresh restart from the first, keyless load.
        return null
    }

    override suspend fun load(params: LoadParams<Date>): LoadResult<Date, Newspaper> {
        // With no key, the window ends at the date from withTomorrow.
        val to = params.key ?: Date().withTomorrow()
        // The load size is a number of days before the key date
        val from = Calendar.getInstance().apply {
            time = to
            add(Calendar.DAY_OF_MONTH, -params.loadSize)
        }.time
        try {
            val response = bravazoApi.getNewspapers(
                formatDate(from),
                formatDate(to),
                categoryId,
                region,
                true
            )

            return LoadResult.Page(
                data = response.editions.map { it.toNewspaper() },
                prevKey = if (to == params.key) to else null,
                nextKey =  if (response.editions.isEmpty()) null else from
            )
        } catch (e: Exception) {
            Timber.d(e, "An error occurred while retrieving issues")
            // Any exception becomes an error result, so the failure reaches the pager instead of
            // escaping load.
            return LoadResult.Error(e)
        }
    }
}
