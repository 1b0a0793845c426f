/*
 * Shows each received artist name, null included, as the mini player's subtitle text.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerArtistObserver(private val fragment: MiniPlayerFragment) : (String?) -> Unit {
    override fun invoke(artistName: String?) {
        fragment.binding.textSubtitle.text = artistName
    }
}
