/*
 * Delivers either an IllegalArgumentException or a result made of media items, a feed entry, a
 * refreshed flag and a nullable position.
 */
package app.player

import android.support.v4.media.MediaMetadataCompat

interface ResultCallback {
    fun onError(e: IllegalArgumentException)
    fun onResults(
        videos: List<MediaMetadataCompat>, mediaFeed: MediaMetadataCompat,
        refreshed: Boolean, position: Long?
    )
}
