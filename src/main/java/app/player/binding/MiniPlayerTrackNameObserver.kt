/*
 * Shows each received track name as the mini player's title, with null shown as empty text.
 */
package app.player.binding

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerTrackNameObserver(private val fragment: MiniPlayerFragment) : (String?) -> Unit {
    override fun invoke(trackName: String?) {
        fragment.binding.textTitle.text = trackName.orEmpty()
    }
}
