package app.ui

import androidx.paging.CombinedLoadStates
import app.feed.adapters.LoadStateAdapter as FeedLoadStateAdapter

/**
 * Propagates the append load state to the adapter.
 */
class LoadStatesObserver(private val adapter: FeedLoadStateAdapter) : Function1<CombinedLoadStates, Unit> {

    override fun invoke(loadStates: CombinedLoadStates) {
        // Only append is forwarded; refresh and prepend states are ignored.
        adapter.loadState = loadStates.append
    }
}
