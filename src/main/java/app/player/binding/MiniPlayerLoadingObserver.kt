/*
 * Shows the mini player's circular progress indicator while loading is true and sets it to GONE
 * otherwise.
 */
package app.player.binding

import androidx.core.view.isVisible
import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerLoadingObserver(private val fragment: MiniPlayerFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.circularProgress.isVisible = isLoading
    }
}
