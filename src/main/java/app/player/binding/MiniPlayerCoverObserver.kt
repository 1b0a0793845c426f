/*
 * Hands each received cover URL, possibly null, to ImageLoader for the mini player's cover view.
 */
package app.player.binding

import app.image.ImageLoader
import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerCoverObserver(private val fragment: MiniPlayerFragment) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        ImageLoader.load(fragment.binding.cover, imageUrl)
    }
}
