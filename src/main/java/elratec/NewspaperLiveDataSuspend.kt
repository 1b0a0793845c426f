package elratec

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.action.PagedIssuesHandler
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel
import app.usecase.GetNewspaperIssues

internal suspend fun LiveDataScope<Any?>.newspaperLiveData(viewModel: SolroLioViewModel) {
    val categoryId = viewModel.categoryState.category.orEmpty()
    emitSource(
        (viewModel.newspaperRepository as GetNewspaperIssues)(PagedIssuesHandler.Action.PagedIssues(viewModel.viewModelScope, categoryId))
            .asLiveData(),
    )
}
