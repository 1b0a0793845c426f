package nl.selsaren.bravazo.solrolio.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import common.Event
import data.DefaultDownloadIssueUseCase
import data.DefaultDownloadRepository
import data.DefaultGetNewspaperIssues
import data.DefaultGetNotificationBanners
import app.model.DownloadDenyReason
import domain.NewspaperCategoryItem
import domain.NewspaperItem
import account.forgotpassword.messages.FormErrorText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import elratec.PagerFragmentArgs
import app.state.ResultState
import app.usecase.DownloadIssueUseCase
import usecase.DownloadRepository
import app.usecase.GetNewspaperIssues
import app.usecase.GetNotificationBanners

class SolroLioViewModel(
    newspaperRepository: DefaultGetNewspaperIssues,
    categoryRepository: DefaultDownloadIssueUseCase,
    downloadRepository: DefaultDownloadRepository,
    private val analytics: AnalyticsLogger,
    sessionRepository: DefaultGetNotificationBanners,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val newspaperRepository: GetNewspaperIssues = newspaperRepository
    private val categoryRepository: DownloadIssueUseCase = categoryRepository
    private val downloadRepository: DownloadRepository = downloadRepository
    private val sessionRepository: GetNotificationBanners = sessionRepository

    private val args = PagerFragmentArgs(savedStateHandle.get<String>("category"))

    private val liveCategories: LiveData<ResultState<List<NewspaperCategoryItem>>> =
        liveData {
            emitSource(
                source = newspaperRepository.categoriesState
                    .flatMapConcat { categories ->
                        handleCategoryDownload(newspaperRepository, categories.map { it.label })
                    }
                    .asLiveData()
            )
        }

    private val mutableLoadState = MutableStateFlow(emptyList<Any>())
    val loadState: StateFlow<List<Any>> = mutableLoadState

    val mutableUiState: MutableLiveData<ResultState<*>> =
        MutableLiveData<ResultState<*>>()
    val uiState: LiveData<ResultState<*>> = mutableUiState

    private val mutableDownloadResult = MutableLiveData<Event<FormErrorText>>()
    val downloadResult: LiveData<Event<FormErrorText>> = mutableDownloadResult

    private val mutableNavigation = MutableLiveData<Event<NewspaperItem>>()
    val navigation: LiveData<Event<NewspaperItem>> = mutableNavigation

    private val mutableMenuAction = MutableLiveData<SolroLioState>()
    val menuAction: LiveData<SolroLioState> = mutableMenuAction

    private val mutableNewspaperDialog = MutableLiveData<Event<DownloadDenyReason>>()
    val newspaperDialog: LiveData<Event<DownloadDenyReason>> = mutableNewspaperDialog

    private val downloadJobs = mutableMapOf<String, Job>()
    val emptyState = FormErrorText.CustomMessage()

    init {
        viewModelScope.launch {
            refreshNotificationBanners(sessionRepository)
        }
    }

    fun toggleDownload(newspaper: NewspaperItem, open: Boolean) {
        val downloadJob = downloadJobs[newspaper.id]
        when {
            downloadJob?.isActive == true -> downloadJob.cancel()

            else -> {
                downloadJobs[newspaper.id] = viewModelScope.launch {
                    downloadAndOpenIssue(newspaper, open)
                }
            }
        }
    }
}
