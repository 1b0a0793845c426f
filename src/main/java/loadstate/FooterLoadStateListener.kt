package loadstate

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStateAdapter

/**
 * Shows the list's append state (loading, error with retry, done) in its footer adapter.
 */
class FooterLoadStateListener(
    private val footer: LoadStateAdapter<*>,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        footer.loadState = states.append
    }
}
