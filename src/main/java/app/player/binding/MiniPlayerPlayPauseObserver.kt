/*
 * Sets the mini player's play/pause button to one fixed image resource while playback runs and
 * another when paused, on every state change.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerPlayPauseObserver(private val fragment: MiniPlayerFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // drawable resources for the playing and the paused state
        val drawableResource = if (isPlaying) {
            2131231442
        } else {
            2131231447
        }
        fragment.binding.btnPlayPause.setImageResource(drawableResource)
    }
}
