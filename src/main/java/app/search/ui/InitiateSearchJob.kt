package app.search.ui

import androidx.lifecycle.viewModelScope
import search.CategoryFilter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.model.SearchRequestClassification
import nl.selsaren.bravazo.search.ui.SearchViewModel

internal class InitiateSearchJob(private val model: SearchViewModel) {

    suspend operator fun invoke() = combine(
        model.keywordFlow,
        model.categoryLiveData,
        SearchInputCombiner(model)
    )
        .collect(SearchResultsCollector(model))

    private class SearchInputCombiner(
        private val model: SearchViewModel
    ) : suspend (String, CategoryFilter) -> Pair<String, List<SearchRequestClassification>> {

        override suspend fun invoke(
            query: String,
            facet: CategoryFilter
        ): Pair<String, List<SearchRequestClassification>> = Pair(
            query,
            when (facet) {
                SearchViewModel.EMPTY_STATE -> emptyList()
                else -> model.categoryLiveData.value.run {
                    listOf(SearchRequestClassification(id, name))
                }
            }
        )
    }

    private class SearchResultsCollector(
        private val model: SearchViewModel
    ) : suspend (Pair<String, List<SearchRequestClassification>>) -> Unit {

        override suspend fun invoke(pair: Pair<String, List<SearchRequestClassification>>) {
            val (query, classificationList) = pair
            model.searchJob?.cancel()
            model.searchJob = model.viewModelScope.launch {
                SearchForArticlesJob(query, classificationList, model).invoke()
            }
        }
    }
}
