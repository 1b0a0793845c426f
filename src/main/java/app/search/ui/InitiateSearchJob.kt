/*
 * Drives searching from two inputs. Whenever the keyword flow or the category filter flow emits,
 * the latest values of both become a query and a classification list. A new search is then
 * launched in the view model scope after the previous one is cancelled. Collection suspends for as
 * long as the calling coroutine runs.
 */
package app.search.ui

import androidx.lifecycle.viewModelScope
import search.CategoryFilter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.model.SearchRequestClassification
import nl.selsaren.bravazo.search.ui.SearchViewModel

internal class InitiateSearchJob(private val model: SearchViewModel) {

    /**
     * combine emits nothing until both flows have emitted once. After that, each emission is
     * paired with the other flow's latest value.
     */
    suspend operator fun invoke() = combine(
        model.keywordFlow,
        model.resultStateFlow,
        SearchInputCombiner(model)
    )
        .collect { SearchResultsCollector(model)(it) }

    private class SearchInputCombiner(
        private val model: SearchViewModel
    ) : suspend (String, CategoryFilter) -> Pair<String, List<SearchRequestClassification>> {

        override suspend fun invoke(
            query: String,
            facet: CategoryFilter
        ): Pair<String, List<SearchRequestClassification>> = Pair(
            query,
            when (facet) {
                // The empty-state filter means no category, so the request carries no
                // classification.
                SearchViewModel.EMPTY_STATE -> emptyList()
                else -> model.resultStateFlow.value.run {
                    listOf(SearchRequestClassification(id, name, CATEGORY_CLASSIFICATION))
                }
            }
        )
    }

    private class SearchResultsCollector(
        private val model: SearchViewModel
    ) : suspend (Pair<String, List<SearchRequestClassification>>) -> Unit {

        override suspend fun invoke(pair: Pair<String, List<SearchRequestClassification>>) {
            val (query, classificationList) = pair
            // Cancelling before relaunching means earlier searches are cancelled and the latest
            // query and filter drive the results.
            model.searchJob?.cancel()
            model.searchJob = model.viewModelScope.launch {
                SearchForArticlesJob(query, classificationList, model).invoke()
            }
        }
    }
}

/** The classification type of the search result categories (the API's default). */
private const val CATEGORY_CLASSIFICATION = "ArticleCategory"
