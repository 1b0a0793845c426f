package app.search.ui

import Dc.SearchState.Empty
import Dc.SearchState.RecentSearches
import Ja.ResultState
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.bravazo.search.ui.SearchViewModel
import app.usecase.SearchSuggestionsUseCase
import xd.AppLogger

class SearchKeywordsFlowJob(private val model: SearchViewModel) {

    suspend operator fun invoke() =
        (model.articleRepository as SearchSuggestionsUseCase).searchRepository.getSearchKeywords().collect(
            SearchKeywordsCollector(model)
        )

    class SearchKeywordsCollector(private val model: SearchViewModel) : FlowCollector<Result<List<String>>> {
        override suspend fun emit(value: Result<List<String>>) {
            value.onSuccess {
                val state = model.uiStateLiveData.value
                if (state !is ResultState.Success<*> || state.data !is Empty) {
                    model.uiStateLiveData.value = ResultState.Success(RecentSearches(it.isEmpty()))
                    model.suggestions.value = it
                }
            }.onFailure {
                AppLogger.d(it, it.cause?.message ?: "Failed to load searchKeywords")
            }
        }
    }
}
