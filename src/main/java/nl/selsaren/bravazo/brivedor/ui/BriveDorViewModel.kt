/*
 * Holds the search query for one advertisement type and turns each query change into a fresh
 * paging stream of advertisements. The query, the display flags and the latest paging data are
 * combined into one UI state. That state starts collecting at construction and lasts as long as
 * the view model. Keyword and date updates go through helper objects built per call around this
 * view model, while the date-field toggle flips its flag directly.
 */
package nl.selsaren.bravazo.brivedor.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.model.WebAdvertisement
import app.model.WebAdvertisementType
import app.usecase.GetArticlesByDate
import brivedor.search.AdvertisementTypeProvider
import brivedor.search.BriveDorQueryData
import brivedor.search.BriveDorSearchUiDisplayData
import brivedor.search.BriveDorUiState
import brivedor.search.FromDateSetter
import brivedor.search.TillDateSetter
import brivedor.search.ObituaryCheck
import brivedor.search.SearchQueryFlatMapper
import brivedor.search.SearchQueryUpdater
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * A ViewModel for the BriveDorFragment
 * @constructor
 * @param navigator [GetArticlesByDate] that supplies the advertisements
 * @param savedStateHandle
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BriveDorViewModel(
    navigator: GetArticlesByDate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val navigator: GetArticlesByDate = navigator

    /**
     * The advertisement type this screen lists, from the navigation arguments
     */
    internal val advertisementsStateFlow: MutableStateFlow<WebAdvertisementType> =
        MutableStateFlow(AdvertisementTypeProvider(savedStateHandle)())

    /**
     * Flow contains UI State
     */
    internal val uiState: MutableStateFlow<BriveDorQueryData> = MutableStateFlow(
        BriveDorQueryData(advertisementsStateFlow.value, null, null, null)
    )

    internal val flagState: MutableStateFlow<BriveDorSearchUiDisplayData>

    internal val combinedState: StateFlow<BriveDorUiState>

    /**
     * The property initializers above run first, so uiState already holds the type read from the
     * saved state when the flows below are built. flagState and combinedState get their values
     * here.
     */
    init {
        // Evaluated once and shared by the flag flow and the initial combined state
        val showSearchUiDateFab = lazy { ObituaryCheck(this)() }

        flagState = MutableStateFlow(BriveDorSearchUiDisplayData(showSearchUiDateFab.value))

        // Each new query cancels the inner flow for the previous query and starts a new one, whose
        // values come from the mapper emitting into that flow's collector.
        val searchFlow = uiState.flatMapLatest { state ->
            flow<PagingData<WebAdvertisement>> { SearchQueryFlatMapper(this@BriveDorViewModel)(this, state) }
        }

        // Combine waits until all three flows have emitted, so the initial value with empty paging
        // data shows until the first search emits. After that, a query change re-emits at once
        // with the old paging data until the new stream delivers.
        combinedState = combine(searchFlow, uiState, flagState, ::BriveDorUiState)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = BriveDorUiState(
                    PagingData.empty(),
                    uiState.value,
                    BriveDorSearchUiDisplayData(showSearchUiDateFab.value)
                )
            )
    }

    fun updateSearchKeyword(keyword: String?) = SearchQueryUpdater(this)(keyword)

    fun updatePagingFromDate(date: Date?) = FromDateSetter(this)(date)

    fun updatePagingTillDate(date: Date?) = TillDateSetter(this)(date)

    // Shows or hides the date fields
    fun toggleDateFields() = flagState.update { it.copy(showSearchUiDateFields = !it.showSearchUiDateFields) }
}
