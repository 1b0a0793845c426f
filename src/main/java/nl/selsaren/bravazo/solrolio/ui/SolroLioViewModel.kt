/*
 * Backs the newspaper stand list. It exposes paged items, notification banners, the load UI state
 * and one-shot events for download results, navigation and metering dialogs. Helper functions that
 * receive this view model write these values. Its own logic is toggleDownload, which tracks at
 * most one download job per newspaper id. Banner refresh starts at construction, and the paged
 * LiveData starts only when it first gains an active observer.
 */
package nl.selsaren.bravazo.solrolio.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.util5.Event
import app.action.IssueMeteringHandler
import app.action.PagedIssuesHandler
import app.action.SetEnabledPreferenceAction
import app.model.DownloadDenyReason
import app.model.ElraTecItem
import app.model.Newspaper
import app.model.NotificationBanner
import account.forgotpassword.messages.FormErrorText
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import elratec.SolroLioPagerFragmentArgs
import elratec.downloadAndOpenIssue
import elratec.newspaperLiveData
import elratec.refreshNotificationBanners
import app.state.ResultState
import app.usecase.GetNotificationBanners

class SolroLioViewModel(
    newspaperRepository: PagedIssuesHandler,
    categoryRepository: IssueMeteringHandler,
    downloadRepository: SetEnabledPreferenceAction,
    internal val analytics: AnalyticsLogger,
    sessionRepository: GetNotificationBanners,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val newspaperRepository: PagedIssuesHandler = newspaperRepository
    internal val categoryRepository: IssueMeteringHandler = categoryRepository
    internal val downloadRepository: SetEnabledPreferenceAction = downloadRepository
    internal val sessionRepository: GetNotificationBanners = sessionRepository

    /**
     * The category is read once at construction from the saved state key "category". Later changes
     * under that key are not seen here.
     */
    internal val categoryState = SolroLioPagerFragmentArgs(savedStateHandle.get<String>("category"))

    val liveCategories: LiveData<PagingData<ElraTecItem>> =
        liveData {
            newspaperLiveData(this@SolroLioViewModel)
        }

    internal val mutableLoadState = MutableStateFlow(emptyList<NotificationBanner>())
    val loadState: StateFlow<List<NotificationBanner>> = mutableLoadState

    val mutableUiState: MutableLiveData<ResultState<*>> =
        MutableLiveData<ResultState<*>>()
    val uiState: LiveData<ResultState<*>> = mutableUiState

    internal val mutableDownloadResult = MutableLiveData<Event<FormErrorText>>()
    val downloadResult: LiveData<Event<FormErrorText>> = mutableDownloadResult

    internal val mutableNavigation = MutableLiveData<Event<Newspaper>>()
    val navigation: LiveData<Event<Newspaper>> = mutableNavigation

    internal val mutableMenuAction = MutableLiveData<SolroLioState>()
    /**
     * This is the read side of mutableMenuAction and carries the SolroLioState values that
     * ConfirmDeleteHandler handles.
     */
    val deleteConfirmation: LiveData<SolroLioState> = mutableMenuAction

    internal val mutableNewspaperDialog = MutableLiveData<Event<DownloadDenyReason>>()
    val newspaperDialog: LiveData<Event<DownloadDenyReason>> = mutableNewspaperDialog

    /**
     * Keyed by newspaper id. A finished or cancelled job stays in the map until the next toggle
     * for that id replaces it.
     */
    private val downloadJobs = mutableMapOf<String, Job>()
    internal var meteringDeniedNewspaper: Newspaper? = null
    val emptyState = FormErrorText.CustomMessage()

    init {
        viewModelScope.launch {
            refreshNotificationBanners()
        }
    }

    fun onNewspaperActionTriggered(newspaper: Newspaper) = NewspaperClickFunction(this)(newspaper)

    /**
     * Works as a toggle. For example, a first call for id "a" starts a job, and a second call
     * while that job is active cancels it. A third call after it ends or is cancelled starts a
     * fresh one.
     */
    fun toggleDownload(newspaper: Newspaper, open: Boolean) {
        val downloadJob = downloadJobs[newspaper.id]
        when {
            downloadJob?.isActive == true -> downloadJob.cancel()

            else -> {
                // The new job replaces any inactive entry for the same id, and open is passed
                // through to downloadAndOpenIssue.
                downloadJobs[newspaper.id] = viewModelScope.launch {
                    downloadAndOpenIssue(newspaper, open)
                }
            }
        }
    }
}
