/*
 * Moves the player's playback slider to each received progress, converted to the Float the slider
 * expects.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerProgressObserver(private val fragment: PlayerFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.binding.playbackProgress.value = progress.toFloat()
    }
}
