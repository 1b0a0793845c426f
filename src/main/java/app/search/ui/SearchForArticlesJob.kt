/*
 * Loads paged articles for a keyword and its classifications and pairs each PagingData with
 * premium label and icon flags. Each article is then mapped to a search-result teaser published on
 * suggestionsLiveData. The paging flow is cached in viewModelScope, so loaded pages can be shared
 * if the flow is collected again. The flags are read once when invoke runs, and the single-value
 * flag flow is combined so every new PagingData is paired with those same flags.
 */
package app.search.ui

import app.model.Article
import app.model.SearchRequest
import app.model.SearchRequestClassification
import app.model.TeaserFeatureFlags
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import grid.components.TeaserMapper
import teaser.TeaserType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import nl.selsaren.bravazo.search.ui.SearchViewModel

class SearchForArticlesJob(
    private val keyword: String,
    private val classifications: List<SearchRequestClassification>,
    private val model: SearchViewModel
) {

    suspend operator fun invoke() =
        model.repository.handle(SearchRequest(keyword, classifications))
            .cachedIn(model.viewModelScope)
            .combine(
                flowOf(
                    TeaserFeatureFlags(
                        model.applicationDetails.showPremiumLabel,
                        model.applicationDetails.showPremiumIcon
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
            // PagingData.map only records the transformation, so teasers are built as pages are
            // loaded, not at assignment.
            model.suggestionsLiveData.value =
                items.map { ResultItemsMapJob(teaserFeatureFlags).invoke(it) }
        }

        class ResultItemsMapJob(private val teaserFeatureFlags: TeaserFeatureFlags) {
            /**
             * Partner-content status is checked for each article and passed into the teaser type.
             */
            operator fun invoke(item: Article) =
                TeaserMapper.toArticleTeaser(
                    item,
                    TeaserType.ArticleTeaserSearchResult(TeaserMapper.isPartnerContent(item)),
                    teaserFeatureFlags
                )
        }
    }
}
