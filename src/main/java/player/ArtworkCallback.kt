/*
 * Adapts a loaded Drawable for the artwork loader's callback, converting it to a Bitmap, or
 * passing null when no drawable arrives.
 */
package player

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import artwork.ArtworkLoader

class ArtworkCallback(target: ArtworkLoader.Callback) : (Drawable?) -> Unit {
    val target: ArtworkLoader.Callback = target

    override fun invoke(artwork: Drawable?) {
        val metadata = artwork?.let { it.toBitmap() }
        target.onArtworkLoaded(metadata)
    }
}
