/*
 * Clears the current selection of downloads: does nothing unless selection mode is on, then
 * deletes the selected items and leaves selection mode.
 */
package app.downloads

import androidx.lifecycle.viewModelScope
import app.action.IssuesHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel

suspend fun deleteSelectedIssues(viewModel: DownloadsOverviewViewModel) {
    if (viewModel.mutableSelectionMode.value == false) return

    // Only the first emission of the selection is taken. The delete and the exit from selection
    // mode run in order, in a coroutine in the view model's scope.
    viewModel.selectedItems.first().also { selection ->
        viewModel.viewModelScope.launch {
            viewModel.preferences.handle(IssuesHandler.Action.Issues(selection))
            viewModel.setSelectionMode(false)
        }
    }
}
