/*
 * When invoked, starts refreshAppConfiguration for the bound newsfeed view-model in that
 * view-model's scope and returns without waiting.
 */
package news.ui

import androidx.lifecycle.viewModelScope
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel
import kotlinx.coroutines.launch

/** Bound action on [NewsfeedViewModel] that launches [refreshAppConfiguration]. */
internal class NewsfeedInitAction(
    private val viewModel: NewsfeedViewModel,
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        scope.launch { refreshAppConfiguration(viewModel) }
    }
}
