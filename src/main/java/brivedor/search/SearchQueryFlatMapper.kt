package brivedor.search

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.action.WebAdvertisementAction
import app.model.WebAdvertisement
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel

private class SearchQueryFlatMapper(
    private val model: BriveDorViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<PagingData<WebAdvertisement>>,
        upstreamValue: BriveDorQueryData,
    ) {
        collector.emitAll(
            model.navigator.getBriveDor(
                action = WebAdvertisementAction.Action.GetBriveDor(
                    advertisementType = upstreamValue.webAdvertisementType,
                    keyWord = upstreamValue.keyword,
                    fromDate = upstreamValue.from,
                    tillDate = upstreamValue.till,
                )
            ).cachedIn(model.viewModelScope)
        )
    }
}
