package app.search.ui

import Nb.Article
import Nb.SearchRequest
import Nb.SearchRequestClassification
import Nb.TeaserFeatureFlags
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.google.android.gms.internal.measurement.W1_2
import fb.TeaserType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import nl.selsaren.bravazo.search.ui.SearchViewModel
import app.usecase.SearchNewspaperUseCase

class SearchForArticlesJob(
    private val keyword: String,
    private val classifications: List<SearchRequestClassification>,
    private val model: SearchViewModel
) {

    suspend operator fun invoke() =
        (model.repository as SearchNewspaperUseCase).searchRepository.searchArticles(SearchRequest(keyword, classifications))
            .cachedIn(model.viewModelScope)
            .combine(
                flowOf(
                    TeaserFeatureFlags(
                        model.applicationDetails.primaryTeaserFlag,
                        model.applicationDetails.secondaryTeaserFlag
                    )
                )
            ) { t1, t2 -> t1 to t2 }
            .collectLatest(
                ResultItemsCollectJob(model)::invoke
            )

    class ResultItemsCollectJob(private val model: SearchViewModel) {
        suspend operator fun invoke(result: Pair<PagingData<Article>, TeaserFeatureFlags>) {
            val items = result.first
            val teaserFeatureFlags = result.second
            model.resultStateFlow.value =
                items.map { ResultItemsMapJob(teaserFeatureFlags).invoke(it) }
        }

        class ResultItemsMapJob(private val teaserFeatureFlags: TeaserFeatureFlags) {
            operator fun invoke(item: Article) =
                W1_2.g(
                    item,
                    TeaserType.ArticleTeaserSearchResult(item.category.name == "Partnercontent"),
                    teaserFeatureFlags
                )
        }
    }
}
