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
import searchmodel.KeywordRepository
import searchmodel.SearchCategory
import searchmodel.SearchSuggestion
import teasers.Teaser
import app.usecase.DeleteSearchKeywordsUseCase
import app.usecase.GetSearchResultsInfoUseCase
import app.usecase.PersistSearchKeywordUseCase
import app.usecase.SearchNewspaperUseCase
import app.usecase.SearchSuggestionsUseCase

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: SearchNewspaperUseCase,
    private val analyticsTracker: GetSearchResultsInfoUseCase,
    private val categoryRepository: PersistSearchKeywordUseCase,
    private val articleRepository: SearchSuggestionsUseCase,
    private val searchHistory: DeleteSearchKeywordsUseCase,
    private val analytics: AnalyticsLogger,
    private val keywordRepository: KeywordRepository
) : ViewModel() {
    private var searchJob: Job? = null

    private val suggestionsLiveData = MutableLiveData<PagingData<Teaser>>()
    val suggestions: LiveData<PagingData<Teaser>> = suggestionsLiveData.asFlow()
        .cachedIn(viewModelScope)
        .asLiveData()

    // Keeps the last searched keyword available for the empty-result message
    val keywordFlow = MutableSharedFlow<String>(replay = 1)
    private val resultStateFlow = MutableStateFlow(
        EMPTY_STATE
    )
    val resultState = resultStateFlow.asLiveData()

    private val articleLiveData = MutableLiveData<List<SearchSuggestion>>()
    val articles = articleLiveData

    private val categoryLiveData = MutableLiveData<List<SearchCategory>>()
    val categories = categoryLiveData

    val uiStateLiveData =
        MutableLiveData<ResultState<SearchState>>()
    val uiState = uiStateLiveData

    init {
        viewModelScope.launch {
            app.search.ui.SearchKeywordsFlowJob()
        }
        viewModelScope.launch {
            app.search.ui.InitiateSearchJob()
        }
        viewModelScope.launch {
            app.search.ui.InitiateArticleSearchJob()
        }
    }

    fun search(keyword: String) {
        keywordFlow.tryEmit(keyword)
        viewModelScope.launch {
            LogSearchEventJob(keyword)
        }
    }

    companion object {
        val EMPTY_STATE = CategoryFilter(-1, "")
    }
}
