package artwork

import android.content.Context
import android.graphics.Bitmap
import coil.ImageLoader
import coil.request.Disposable

/** Loads the artwork of the now-playing notification with Coil; keeps the request in flight. */
class ArtworkLoader(val context: Context, val coilImageLoader: ImageLoader) {
    var disposable: Disposable? = null

    interface Callback {
        fun onArtworkLoaded(bitmap: Bitmap?)
    }
}
