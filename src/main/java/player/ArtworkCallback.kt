package player

import O.b_2
import android.graphics.drawable.Drawable
import notification.NotificationArtwork
import playback.ArtworkAdapter

class ArtworkCallback(target: NotificationArtwork.Target) : (Drawable?) -> Unit {
    val target: ArtworkAdapter.BitmapCallback = target

    override fun invoke(artwork: Drawable?) {
        val metadata = artwork?.let(b_2::a)
        target.onBitmap(metadata)
    }
}
