/*
 * Copies each received integer straight into the mini player's linear progress bar.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerProgressObserver(private val fragment: MiniPlayerFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.binding.linearProgress.progress = progress
    }
}
