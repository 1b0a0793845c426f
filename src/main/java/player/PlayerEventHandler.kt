/*
 * Observes the wrapped player for MediaPlayerWrapper and copies each state and position into the
 * wrapper's flows. On pause or stop it saves the current position for the media id to the session
 * repository. On play it logs an analytics play event. Both run as coroutines in the wrapper's
 * scope, and the metadata, error and connection callbacks do nothing.
 */
package player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.model.MediaProgress
import app.player.Player
import app.player.StreamPlayer
import kotlinx.coroutines.launch

class PlayerEventHandler(val owner: MediaPlayerWrapper) : PlayerStateListener {


    override fun onMetadataChanged(player: Player, metadata: MediaMetadataCompat?) {

    }

    override fun onStateChanged(player: Player, state: PlaybackStateCompat) {
        val idStr = player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val id = idStr?.toIntOrNull()
        owner.playbackState.value = state
        // The saved position is the last one reported through onPositionChanged. The session is
        // marked completed once the position reaches the player's duration; for example, 180000 of
        // 180000 ms counts as completed.
        if (state.state in listOf(PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED)) {
            if (id != null) {
                val position = owner.position.value
                owner.coroutineScope.launch {
                    owner.sessionRepository.createOrUpdateMediaSession(MediaProgress(id, position, position >= player.duration))
                }
            }
        } else if (state.state == PlaybackStateCompat.STATE_PLAYING) {
            owner.coroutineScope.launch {
                val id = owner.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)?.toInt()
                val source = owner.player.currentItem?.getString("source_key")
                if (id != null && source != null) {
                    owner.analytics.logAdEvent(AnalyticsEvent.AudioPlay(source, EventParams.AudioParams(id)))
                }
            }
        }
    }

    override fun onPositionChanged(player: Player, position: Long) {
        owner.position.value = position
    }

    override fun onError(player: Player, error: Throwable?) {
    }

    override fun onConnectionChanged(streamPlayer: StreamPlayer?, connected: Boolean) {

    }
}
