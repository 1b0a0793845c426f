/*
 * Loads each received image URL, which may be null, into the given ImageView via ImageLoader.
 */
package app.player.binding

import android.widget.ImageView
import app.image.ImageLoader

internal class PlayerCoverObserver(private val imageView: ImageView) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        ImageLoader.load(imageView, imageUrl)
    }
}
