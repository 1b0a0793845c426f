/*
 * Holds the search screen's state: the injected use cases, and the LiveData and flows that the
 * fragment observes. The jobs launched in init and in search() receive this view model and act on
 * that state. search() records the keyword in keywordFlow, whose one-value replay keeps the latest
 * keyword for later readers, then launches a logging job. SearchStateHandler writes
 * uiStateLiveData from outside.
 */
package nl.selsaren.bravazo.search.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.search.ui.InitiateArticleSearchJob
import app.search.ui.InitiateSearchJob
import app.search.ui.LogSearchEventJob
import app.search.ui.SearchKeywordsFlowJob
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.state.ResultState
import search.CategoryFilter
import search.SearchState
import app.model.ApplicationDetails
import app.model.FacetItem
import app.model.SearchKeyword
import teaser.Teaser
import app.usecase.DeleteSearchKeywordsUseCase
import app.usecase.GetSearchResultsInfoUseCase
import app.usecase.PersistSearchKeywordUseCase
import app.usecase.SearchNewspaperUseCase
import app.usecase.SearchSuggestionsUseCase

@HiltViewModel
class SearchViewModel @Inject internal constructor(
    internal val repository: SearchNewspaperUseCase,
    internal val analyticsTracker: GetSearchResultsInfoUseCase,
    internal val categoryRepository: PersistSearchKeywordUseCase,
    internal val articleRepository: SearchSuggestionsUseCase,
    internal val searchHistory: DeleteSearchKeywordsUseCase,
    internal val analytics: AnalyticsLogger,
    internal val applicationDetails: ApplicationDetails
) : ViewModel() {
    internal var searchJob: Job? = null

    internal val suggestionsLiveData = MutableLiveData<PagingData<Teaser>>()
    /**
     * cachedIn keeps loaded pages in viewModelScope. A new observer after the view is recreated
     * therefore gets the cached PagingData instead of re-collecting one, which Paging does not
     * allow.
     */
    val suggestions: LiveData<PagingData<Teaser>> = suggestionsLiveData.asFlow()
        .cachedIn(viewModelScope)
        .asLiveData()

    // Keeps the last searched keyword available for the empty-result message
    val keywordFlow = MutableSharedFlow<String>(replay = 1)
    internal val resultStateFlow = MutableStateFlow(
        EMPTY_STATE
    )
    /**
     * asLiveData collects only while observed and starts from EMPTY_STATE, so observers always get
     * a value.
     */
    val resultState = resultStateFlow.asLiveData()

    internal val articleLiveData = MutableLiveData<List<SearchKeyword>>()
    /**
     * Same instance as articleLiveData, so observers of articles see every write to
     * articleLiveData.
     */
    val articles = articleLiveData

    internal val categoryLiveData = MutableLiveData<List<FacetItem>>()
    val categories = categoryLiveData

    val uiStateLiveData =
        MutableLiveData<ResultState<SearchState>>()
    val uiState = uiStateLiveData

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so each job runs up to its first
     * suspension before the next is launched. All three are cancelled when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            app.search.ui.SearchKeywordsFlowJob(this@SearchViewModel)()
        }
        viewModelScope.launch {
            app.search.ui.InitiateSearchJob(this@SearchViewModel)()
        }
        viewModelScope.launch {
            app.search.ui.InitiateArticleSearchJob(this@SearchViewModel)()
        }
    }

    fun search(keyword: String) {
        // tryEmit does not suspend, so search can be called straight from a click handler.
        keywordFlow.tryEmit(keyword)
        viewModelScope.launch {
            LogSearchEventJob(this@SearchViewModel, keyword)()
        }
    }

    companion object {
        val EMPTY_STATE = CategoryFilter(-1, "")
    }
}
