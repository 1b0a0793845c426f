/*
 * While loading, shows the loading indicator and makes the play button INVISIBLE so it keeps its
 * layout space; the reverse when loading ends.
 */
package app.player.binding

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerLoadingObserver(private val fragment: PlayerFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.loadingIndicator.isVisible = isLoading
        fragment.binding.playButton.isInvisible = isLoading
    }
}
