package app.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * This observer is used to be notified of changes in a [Player].
 */
interface PlayerObserver {
    fun onMetadataChanged(player: Player, metadata: MediaMetadataCompat?)
    fun onStateChanged(player: Player, state: PlaybackStateCompat)
    fun onPositionChanged(player: Player, position: Long)
    fun onError(player: Player, error: Throwable?)
    fun onConnectionChanged(player: StreamPlayer?, connected: Boolean)
}
