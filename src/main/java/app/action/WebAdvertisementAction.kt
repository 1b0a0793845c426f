/*
 * Requests a paged Flow of WebAdvertisement for a filter, and the Action base declares the four
 * filter fields so a handler can read them without matching on the subclass.
 */
package app.action

import androidx.paging.PagingData
import app.model.WebAdvertisement
import app.model.WebAdvertisementType
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Action that gets web advertisements for a specific web advertisement type and optional keyword.
 */
interface WebAdvertisementAction :
    ActionHandler<
        WebAdvertisementAction.Action,
        Flow<PagingData<WebAdvertisement>>> {
    sealed class Action {
        /**
         * All four filters are nullable, so a handler must accept a request with any or all of
         * them absent.
         */
        abstract val webAdvertisementType: WebAdvertisementType?
        abstract val keyword: String?
        abstract val fromDate: Date?
        abstract val toDate: Date?

        data class GetBriveDor(
            override val webAdvertisementType: WebAdvertisementType?,
            override val keyword: String?,
            override val fromDate: Date?,
            override val toDate: Date?
        ) : Action()
    }
}
