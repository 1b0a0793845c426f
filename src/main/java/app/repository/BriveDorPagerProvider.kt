/*
 * Supplies paged advertisements through a Pager whose factory builds a fresh BriveDorPagingSource
 * with the given filter, locale and date range each time paging starts or is invalidated.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.AccountApi
import app.model.WebAdvertisement
import app.model.WebAdvertisementType
import kotlinx.coroutines.flow.Flow
import java.util.Date

class BriveDorPagerProvider(val api: AccountApi) : WebAdvertisementsRepository {

    override fun getAdvertisements(filter: WebAdvertisementType?, locale: String?, fromDate: Date?, toDate: Date?): Flow<PagingData<WebAdvertisement>> {
        return Pager(PagingConfig(PAGE_SIZE, PAGE_SIZE), null) { BriveDorPagingSource(api, locale, filter, fromDate, toDate) }.flow
    }

    private companion object {
        /**
         * Serves as both page size and prefetch distance, so the next page is requested once 10
         * loaded items remain ahead.
         */
        const val PAGE_SIZE = 10
    }
}
