/*
 * Supplies the notification's title, subtitle, tap intent and large icon for the current item, all
 * taken from the media controller's metadata and session. The artwork is cached by icon URI, so a
 * repeat call for the same item returns the bitmap at once. A new URI starts a Coil load and
 * delivers the result later through the notification's bitmap callback.
 */
package app.notification2

import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat
import artwork.ArtworkLoader
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import nl.selsaren.bravazo.player.model.BravazoPlayerModule
import app.ui.Toaster

class NowPlayingDescriptionAdapter(
    private val artworkLoader: ArtworkLoader,
    private val mediaController: MediaControllerCompat
) : PlayerNotificationManager.MediaDescriptionAdapter {
    /**
     * Together with currentBitmap, this caches the last artwork. A hit needs the same URI and a
     * non-null bitmap, so a failed or pending load is retried on the next call.
     */
    private var currentIconUri: Uri? = null
    private var currentBitmap: Bitmap? = null

    override fun createCurrentContentIntent(player: Player): PendingIntent? = mediaController.sessionActivity

    override fun getCurrentContentTitle(player: Player): CharSequence {
        return mediaController.metadata.description.title?.toString() ?: ""
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return mediaController.metadata.description.subtitle?.toString() ?: ""
    }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        val mediaDescriptionCompat = mediaController.metadata.description

        val uri = mediaDescriptionCompat.iconUri
        if (uri == currentIconUri && currentBitmap != null) return currentBitmap

        currentIconUri = uri
        currentBitmap = null
        object : ArtworkLoader.Callback {
            override fun onArtworkLoaded(bitmap: Bitmap?) {
                currentBitmap = bitmap
                if (bitmap != null) {
                    callback.onBitmap(bitmap)
                }
            }
        }.apply {
            // Loads the artwork with coil, disposing the previous request first.
            artworkLoader.let {
                // Coil calls this target for start, error and success alike. Only a BitmapDrawable
                // yields a bitmap; any other drawable or null sets currentBitmap to null and sends
                // nothing to the callback.
                val onResult: (Drawable?) -> Unit = { drawable ->
                    onArtworkLoaded((drawable as? BitmapDrawable)?.bitmap)
                }
                val placeholder = Toaster.defaultTintedDrawable(it.context, 0, 1)
                // The request asks for a square of artworkSize pixels per side. It shows the same
                // placeholder while loading and when the URI is null.
                val request = ImageRequest.Builder(it.context)
                    .data(uri)
                    .placeholder(placeholder)
                    .fallback(placeholder)
                    .size(BravazoPlayerModule.artworkSize.value.let { size ->
                        Size(Dimension.Pixels(size), Dimension.Pixels(size))
                    })
                    .target(onResult, onResult, onResult)
                    .build()
                it.disposable?.dispose()
                it.disposable = it.coilImageLoader.enqueue(request)
            }
        }
        // Returning null means no large icon is shown until the callback supplies one.
        return null
    }

}
