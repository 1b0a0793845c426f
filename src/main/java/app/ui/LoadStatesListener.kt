package app.ui

import androidx.paging.CombinedLoadStates
import app.feed.adapters.LoadStateAdapter as FeedLoadStateAdapter

/**
 * Propagates the append load state to the adapter.
 */
class LoadStatesListener(private val adapter: FeedLoadStateAdapter) : Function1<CombinedLoadStates, Unit> {

    override fun invoke(loadStates: CombinedLoadStates) {
        // Refresh and prepend states never reach the adapter; only append does.
        adapter.loadState = loadStates.append
    }
}
