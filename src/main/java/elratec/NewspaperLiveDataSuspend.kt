/*
 * Emits, as the LiveData source, the paged newspaper items for the view model's current category,
 * converting the repository's flow to LiveData.
 */
package elratec

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import app.model.ElraTecItem
import app.action.PagedIssuesHandler
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

internal suspend fun LiveDataScope<PagingData<ElraTecItem>>.newspaperLiveData(viewModel: SolroLioViewModel) {
    // A null category becomes an empty id rather than skipping the request.
    val categoryId = viewModel.categoryState.category.orEmpty()
    emitSource(
        viewModel.newspaperRepository(PagedIssuesHandler.Action.PagedIssues(categoryId))
            .asLiveData(),
    )
}
