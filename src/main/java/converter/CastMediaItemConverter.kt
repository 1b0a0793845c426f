/*
 * toMediaQueueItem and toMediaItem map the same fields both ways: URI to content id, MIME type to
 * content type, title, album title, the first artwork image, and a Long tag to stream duration.
 * Other metadata is not carried.
 */
package converter

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.cast.MediaMetadata as CastMediaMetadata

/**
 * Converts the player's audio items to cast queue items and back: title, album and artwork travel as cast
 * metadata, the duration (the item's tag) as the stream duration.
 */
class CastMediaItemConverter : MediaItemConverter {

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        // An item built without a URI has no local configuration and fails with
        // IllegalArgumentException.
        val configuration = requireNotNull(mediaItem.localConfiguration) { "The media item has no URI" }
        val metadata = CastMediaMetadata(CastMediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            mediaItem.mediaMetadata.title?.let { putString(CastMediaMetadata.KEY_TITLE, it.toString()) }
            mediaItem.mediaMetadata.albumTitle?.let { putString(CastMediaMetadata.KEY_ALBUM_TITLE, it.toString()) }
            mediaItem.mediaMetadata.artworkUri?.let { addImage(WebImage(it)) }
        }
        // The stream is always marked buffered; a Long tag such as 180000 becomes a stream
        // duration of 180000, and any other tag sets none.
        val mediaInfo = MediaInfo.Builder(configuration.uri.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(configuration.mimeType)
            .setMetadata(metadata)
            .apply { (configuration.tag as? Long)?.let { setStreamDuration(it) } }
            .build()
        return MediaQueueItem.Builder(mediaInfo).build()
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        // A queue item without media fails with IllegalArgumentException.
        val mediaInfo = requireNotNull(mediaQueueItem.media) { "The queue item has no media" }
        val metadata = mediaInfo.metadata
        // streamDuration is a primitive long, so the rebuilt item always carries a Long tag, even
        // if the sender set no duration.
        return MediaItem.Builder()
            .setUri(mediaInfo.contentId)
            .setMimeType(mediaInfo.contentType)
            .setTag(mediaInfo.streamDuration)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(metadata?.getString(CastMediaMetadata.KEY_TITLE))
                    .setAlbumTitle(metadata?.getString(CastMediaMetadata.KEY_ALBUM_TITLE))
                    .setArtworkUri(metadata?.images?.firstOrNull()?.url ?: null as Uri?)
                    .build()
            )
            .build()
    }
}
