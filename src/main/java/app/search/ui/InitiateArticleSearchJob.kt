/*
 * For each keyword from the view model's keyword flow, runs a search action and checks its Result.
 * When there are hits, it publishes the category facets plus one total-count entry and saves the
 * keyword. With zero hits nothing is published or saved, and a failure becomes an error UI state.
 * Because of collectLatest, work for an older keyword is cancelled once a newer keyword arrives.
 */
package app.search.ui

import app.action.PersistKeywordAction
import app.action.SearchAction
import app.model.FacetItem
import app.model.SearchKeyword
import grid.components.ErrorMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.search.ui.SearchViewModel
import timber.log.Timber

class InitiateArticleSearchJob(private val model: SearchViewModel) {

    suspend operator fun invoke() {
        model.keywordFlow.collectLatest { keyword ->
            model.analyticsTracker.handle(SearchAction.Action.Search(keyword))
                .also { result ->
                    result.getOrNull()?.let { searchInfo ->
                        if (searchInfo.totalCountResult > 0) {
                            // The extra item takes EMPTY_STATE's name and id with the total, so
                            // three categories and 40 hits give four entries, the last carrying
                            // 40.
                            model.categoryLiveData.value =
                                searchInfo.facets.categories + listOf(
                                    FacetItem(
                                        SearchViewModel.EMPTY_STATE.name,
                                        SearchViewModel.EMPTY_STATE.id,
                                        searchInfo.totalCountResult
                                    )
                                )
                            // This runs in viewModelScope, not in the collecting coroutine, so a
                            // newer keyword does not cancel the save.
                            model.viewModelScope.launch {
                                keyword.persistSearchTerm()
                            }
                        }
                    }
                    result.exceptionOrNull()?.let {
                        model.uiStateLiveData.value =
                            ErrorMapper.toResultState(it)
                    }
                }
        }
    }

    /**
     * Failures are only logged at debug level, so nothing about them reaches the UI.
     */
    private suspend fun String.persistSearchTerm() =
        model.categoryRepository.handle(PersistKeywordAction.Action.Persist(SearchKeyword(this)))
            .onFailure {
                Timber.d(
                    it,
                    it.cause?.message ?: "Failed to persist searchKeyword",
                )
            }
}
