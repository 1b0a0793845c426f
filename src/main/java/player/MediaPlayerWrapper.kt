/*
 * Wraps a StreamPlayer, delegating the Player interface to it, and keeps the latest playback state
 * and position in state flows that a PlayerEventHandler registered at construction feeds.
 * loadTrack is the entry point for playback: it builds media metadata from an AudioMedia and hands
 * it to the wrapped player's playFromMediaId, while this wrapper's own playFromMediaId refuses
 * direct calls. PlaybackStateFlow and PositionFlow expose the stored values as UI states and
 * progress percentages. The handler also uses the repository, scope and analytics held here to
 * save progress and log plays.
 */
package player

import analytics.AnalyticsLogger
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import app.model.AudioMedia
import app.player.Player
import app.player.StreamPlayer
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import playback.PlaybackDefaults
import app.repository.MediaSessionRepository
import utils.DutchLocale
import timber.log.Timber

class MediaPlayerWrapper(
    streamPlayer: StreamPlayer,
    sessionRepo: MediaSessionRepository,
    appScope: CoroutineScope,
    analytics: AnalyticsLogger,
) : Player by streamPlayer {
    val player: Player = streamPlayer
    val sessionRepository = sessionRepo
    val coroutineScope = appScope
    val analytics = analytics

    val playbackState = MutableStateFlow(PlaybackDefaults.EMPTY_STATE)
    val playbackStateFlow = PlaybackStateFlow(playbackState)
    val position = MutableStateFlow(0L)
    /**
     * Emits the most recent position once per 500 ms period and drops the updates in between.
     */
    val positionFlow = position.sample(500L)
    /**
     * Unlike positionFlow, this maps every position update to a percentage without sampling.
     */
    val positionMapperFlow = PositionFlow(position, this)

    init {
        // Registered on the wrapped player so its state and position updates reach this wrapper's
        // flows.
        player.addObserver(PlayerEventHandler(this))
    }

    /**
     * Load and start playing a track. If the track is the same as the one that is already loaded, the
     * same track is played.
     */
    fun loadTrack(track: AudioMedia) {
        val current = player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val new = track.id.toString()
        // Rebuilds and reloads only when a different media id is requested or the player is not
        // playing, buffering or paused; for example, requesting the already loaded track while
        // paused just resumes through play().
        if (current != new || playbackState.value.state !in listOf(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PAUSED)) {
            val metadataBuilder = MediaMetadataCompat.Builder()
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, track.id.toString())
            val eventTitle = track.trackName
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, eventTitle)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, track.audioUrl)
            val artworkUrl = track.thumbnailMedia
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artworkUrl)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, eventTitle)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, track.trackListName)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, artworkUrl)
            // Formatted as a local date-time string; any ParseException is logged and the date key
            // is stored as null.
            val date = track.publicationDate?.let {
                try {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DutchLocale).format(it)
                        ?: throw ParseException("Error converting String to Date", -1)
                } catch (e: ParseException) {
                    Timber.e(e)
                    null
                }
            }
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_DATE, date)
            // A zero or negative duration is left out of the metadata.
            if (track.durationMillis > 0L) {
                metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, track.durationMillis)
            }
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, 0L)
            // PlayerEventHandler reads this key back to tag the analytics play event.
            metadataBuilder.putString("source_key", track.source)
            val metadata = metadataBuilder.build()
            // Calls the wrapped player directly because this class's own override throws; the
            // metadata travels in the extras under the key that PlaybackPreparer reads.
            player.playFromMediaId(
                bundleOf(Pair("nl.selsaren.bravazo.player.MediaMetadataCompat", metadata)),
                track.id.toString()
            )
        } else {
            player.play()
        }
    }

    override fun playFromMediaId(extras: Bundle?, id: String) {
        throw UnsupportedOperationException("Call load(AudioMedia) instead!")
    }

    /**
     * Also counts buffering as playing, using the last state received through the observer.
     */
    override fun isPlaying(): Boolean =
        player.isPlaying() ||
            playbackState.value.state in listOf(PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING)

    override fun addObserver(observer: PlayerStateListener) {
        player.addObserver(observer)
    }

}
