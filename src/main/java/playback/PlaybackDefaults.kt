package playback

import android.support.v4.media.session.PlaybackStateCompat

object PlaybackDefaults {
    /** The state before the session reports one: nothing prepared, position 0. */
    val EMPTY_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
        .setState(PlaybackStateCompat.STATE_NONE, 0L, 0f)
        .build()
}
