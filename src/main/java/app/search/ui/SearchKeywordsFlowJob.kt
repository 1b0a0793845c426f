/*
 * Collects the keyword lists from the view model's article repository. On each success it shows
 * recent searches and publishes the list, unless the UI is already in a successful Empty state.
 * Failures are only logged.
 */
package app.search.ui

import app.action.NavigationLoader
import app.model.SearchKeyword
import search.SearchState.Empty
import search.SearchState.RecentSearches
import app.state.ResultState
import kotlinx.coroutines.flow.FlowCollector
import nl.selsaren.bravazo.search.ui.SearchViewModel
import timber.log.Timber

class SearchKeywordsFlowJob(private val model: SearchViewModel) {

    suspend operator fun invoke() =
        model.articleRepository.handle(NavigationLoader.Action.LoadNavigation()).collect(
            SearchKeywordsCollector(model)
        )

    class SearchKeywordsCollector(private val model: SearchViewModel) : FlowCollector<Result<List<SearchKeyword>>> {
        override suspend fun emit(value: Result<List<SearchKeyword>>) {
            value.onSuccess {
                val state = model.uiStateLiveData.value
                // A current Success(Empty) state keeps the new list out, while a null, error or
                // other state is replaced. RecentSearches gets true for an empty list.
                if (state !is ResultState.Success<*> || state.data !is Empty) {
                    model.uiStateLiveData.value = ResultState.Success(RecentSearches(it.isEmpty()))
                    model.articleLiveData.value = it
                }
            }.onFailure {
                Timber.d(it, it.cause?.message ?: "Failed to load searchKeywords")
            }
        }
    }
}
