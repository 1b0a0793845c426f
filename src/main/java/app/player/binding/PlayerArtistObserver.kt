/*
 * Sets the player screen's artist label to each received name, null included.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.PlayerFragment

internal class PlayerArtistObserver(private val fragment: PlayerFragment) : (String?) -> Unit {
    override fun invoke(artistName: String?) {
        fragment.binding.artistName.text = artistName
    }
}
