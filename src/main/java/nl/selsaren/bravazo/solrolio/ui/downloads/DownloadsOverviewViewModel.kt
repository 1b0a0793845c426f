/*
 * Holds the downloads overview state: the selected newspaper ids, the selection mode, a
 * ResultState for loading, one-shot navigation events and the newspapers LiveData. Handler classes
 * write the mutable fields directly, while the fragment observes their read-only LiveData views.
 * Changing the selection mode also resets the selection.
 */
package nl.selsaren.bravazo.solrolio.ui.downloads

import app.action.IssuesHandler
import app.action.ProfileHandler
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import downloads.LoadNewspaperCoroutine
import downloads.SelectedItemsFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.HashSet
import app.model.Newspaper
import app.util5.Event as RouteEvent
import app.state.ResultState

class DownloadsOverviewViewModel @Inject constructor(
    downloadedIssuesSource: ProfileHandler,
    deleteDownloadedIssuesUseCase: IssuesHandler,
    internal val analytics: AnalyticsLogger
) : ViewModel() {

    internal val dataSource: ProfileHandler = downloadedIssuesSource
    internal val preferences: IssuesHandler = deleteDownloadedIssuesUseCase

    /**
     * Always replaced with a new set and never changed in place, because a StateFlow emits only
     * when the new value differs from the current one.
     */
    val selectedItems = MutableStateFlow(setOf<String>())
    val displayedItems = SelectedItemsFlow(selectedItems).asLiveData()

    /**
     * The liveData builder runs LoadNewspaperCoroutine once newspapers gets an active observer.
     */
    val newspapers = liveData(block = LoadNewspaperCoroutine(this))

    val mutableActions = MutableLiveData<ResultState<*>>()
    val actions: LiveData<ResultState<*>> = mutableActions

    internal val mutableSelectionMode = MutableLiveData(false)
    val selectionMode: LiveData<Boolean> = mutableSelectionMode

    val mutableEvents = MutableLiveData<RouteEvent<Newspaper>>()
    val events: LiveData<RouteEvent<Newspaper>> = mutableEvents

    fun setSelectionMode(value: Boolean) {
        mutableSelectionMode.value = value
        // Runs on both entering and leaving selection mode. For example, ids {a, b} become empty
        // after setSelectionMode(false).
        selectedItems.value = HashSet()
    }

}
