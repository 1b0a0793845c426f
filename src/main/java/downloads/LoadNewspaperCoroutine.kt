/*
 * Builds the LiveData of downloaded issues for the downloads overview. It takes the view model's
 * paged issues for the current profile, joins them with the set of selected ids, and marks each
 * item selected or not. The LiveData builder invokes this with its scope, which then forwards
 * every marked page to observers.
 */
package downloads

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.action.ProfileHandler
import app.model.ElraTecItem
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel

/**
 * The downloaded issues, each marked selected while its id is in the view model's selection.
 */
class LoadNewspaperCoroutine(
    private val viewModel: DownloadsOverviewViewModel,
) : suspend (LiveDataScope<PagingData<ElraTecItem>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<PagingData<ElraTecItem>>) {
        // cachedIn shares the loaded pages within viewModelScope, so the same page can be mapped
        // and collected again each time the selection changes or the LiveData restarts.
        val pages = viewModel.dataSource(ProfileHandler.Action.GetProfile).cachedIn(viewModel.viewModelScope)
        // combine emits once both flows have a value, and again whenever either changes. page.map
        // copies each Preview with isSelected set to whether its newspaper id is in the current
        // set; for example, selecting one id re-emits the page with only that item marked.
        scope.emitSource(
            pages.combine(viewModel.selectedItems) { page, selection ->
                page.map<ElraTecItem.Preview, ElraTecItem> { it.copy(isSelected = it.newspaper.id in selection) }
            }.asLiveData()
        )
    }
}
