/*
 * MediaStateChanged reports the playback state, the progress percentage and the remaining
 * milliseconds.
 */
package teaser

sealed class PlaybackEvent {
    data class MediaStateChanged(
        val state: app.grid.PlaybackState,
        val playbackProgressPercentage: Int,
        val timeLeftMillis: Long
    ) : PlaybackEvent()
}
