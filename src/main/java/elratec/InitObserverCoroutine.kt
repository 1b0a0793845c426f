/*
 * Submits each banner state to bannerAdapter while the view is STARTED, restarting collection on
 * every start; the call suspends until the view lifecycle is destroyed.
 */
package elratec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

suspend fun SolroLioFragment.initObserverCoroutine() {
    // -- Banners loading
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        solroLioViewModel.loadState.collectLatest { bannerState ->
            this@initObserverCoroutine.bannerAdapter.submitList(bannerState)
        }
    }
}
