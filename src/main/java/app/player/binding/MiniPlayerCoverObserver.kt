package app.player.binding

import images.ImageLoader
import nl.selsaren.bravazo.player.ui.MiniPlayerFragment

internal class MiniPlayerCoverObserver(private val fragment: MiniPlayerFragment) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        ImageLoader.load(fragment.binding.coverImage, imageUrl)
    }
}
