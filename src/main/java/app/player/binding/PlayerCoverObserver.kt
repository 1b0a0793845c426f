package app.player.binding

import android.widget.ImageView
import images.ImageLoader

internal class PlayerCoverObserver(private val imageView: ImageView) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        ImageLoader.load(imageView, imageUrl)
    }
}
