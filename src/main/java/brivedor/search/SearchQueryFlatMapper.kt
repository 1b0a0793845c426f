/*
 * Turns one query into a stream of paged advertisements. It asks the navigator to handle a
 * GetBriveDor action built from the query fields and forwards every page emission to the given
 * collector. Its parameters fit a transform-style flow operator.
 */
package brivedor.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.action.WebAdvertisementAction
import app.model.WebAdvertisement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel

internal class SearchQueryFlatMapper(
    private val model: BriveDorViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<PagingData<WebAdvertisement>>,
        upstreamValue: BriveDorQueryData,
    ) {
        // cachedIn keeps loaded pages in viewModelScope so a new collector reuses them, and
        // emitAll suspends until that paging flow ends or is cancelled.
        collector.emitAll(
            model.navigator.handle(
                action = WebAdvertisementAction.Action.GetBriveDor(
                    webAdvertisementType = upstreamValue.webAdvertisementType,
                    keyword = upstreamValue.keyword,
                    fromDate = upstreamValue.from,
                    toDate = upstreamValue.till,
                )
            ).cachedIn(model.viewModelScope)
        )
    }
}
