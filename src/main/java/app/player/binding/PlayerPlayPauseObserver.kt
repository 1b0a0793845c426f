package app.player.binding

import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerPlayPauseObserver(private val fragment: PlayerFragment) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // drawable resources for the playing and the paused state
        val drawableResource = if (isPlaying) {
            2131231441
        } else {
            2131231446
        }
        fragment.binding.playButton.setImageResource(drawableResource)
    }
}
