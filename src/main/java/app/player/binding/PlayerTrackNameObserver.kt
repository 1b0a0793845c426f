/*
 * Shows each received track name on the player screen, with null shown as empty text.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerTrackNameObserver(private val fragment: PlayerFragment) : (String?) -> Unit {
    override fun invoke(trackName: String?) {
        fragment.binding.trackName.text = trackName.orEmpty()
    }
}
