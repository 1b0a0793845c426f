package app.repository

import androidx.paging.PagingData
import app.model.WebAdvertisement
import app.model.WebAdvertisementType
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Repository for the paged web advertisements (obituaries, display ads).
 */
interface WebAdvertisementsRepository {
    fun getAdvertisements(
        filter: WebAdvertisementType?,
        locale: String?,
        fromDate: Date?,
        toDate: Date?
    ): Flow<PagingData<WebAdvertisement>>
}
