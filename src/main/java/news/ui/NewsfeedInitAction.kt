package news.ui

import androidx.lifecycle.viewModelScope
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel
import util.CoroutineLauncher

/** Bound action on [NewsfeedViewModel] that launches [NewsfeedInitCoroutine]. */
private class NewsfeedInitAction(
    private val viewModel: NewsfeedViewModel,
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            NewsfeedInitCoroutine(viewModel, null),
            3,
        )
    }
}
