package app.search.ui

import Ia.mapToStateRenderError
import Nb.FacetItem
import Nb.SearchKeyword
import Pb.GetSearchResultsInfo
import Pb.PersistSearchKeyword
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.search.ui.SearchViewModel
import app.usecase.GetSearchResultsInfoUseCase
import app.usecase.PersistSearchKeywordUseCase
import xd.AppLogger

class InitiateArticleSearchJob(private val model: SearchViewModel) {

    suspend operator fun invoke() {
        model.keywordFlow.collectLatest { keyword ->
            (model.analyticsTracker as GetSearchResultsInfoUseCase).invoke(GetSearchResultsInfo.Action.Search(keyword))
                .also { result ->
                    result.getOrNull()?.let { searchInfo ->
                        if (searchInfo.totalCountResult > 0) {
                            model.categoryLiveData.value =
                                searchInfo.facets.items + listOf(
                                    FacetItem(
                                        SearchViewModel.EMPTY_STATE.label,
                                        SearchViewModel.EMPTY_STATE.key,
                                        searchInfo.totalCountResult
                                    )
                                )
                            model.viewModelScope.launch {
                                keyword.persistSearchTerm()
                            }
                        }
                    }
                    result.exceptionOrNull()?.let {
                        model.uiStateLiveData.value =
                            it.mapToStateRenderError()
                    }
                }
        }
    }

    private suspend fun String.persistSearchTerm() =
        (model.categoryRepository as PersistSearchKeywordUseCase).persistSearchKeyword((PersistSearchKeyword.Action.Persist(SearchKeyword(this))))
            .onFailure {
                AppLogger.d(
                    throwable = it,
                    message = it.cause?.message ?: "Failed to persist searchKeyword",
                )
            }
}
