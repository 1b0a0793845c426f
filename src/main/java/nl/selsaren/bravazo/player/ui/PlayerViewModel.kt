/*
 * Turns the player wrapper's playback state flow and position flows into LiveData and flows for a
 * player UI: title, subtitle, art, date, duration, position, progress, loading and errors. Most
 * values are re-read from the player's current item each time the state flow emits, then
 * deduplicated with distinctUntilChanged. During a seek, a provisional position goes into a shared
 * flow so the elapsed text follows the drag, and only a completed seek moves the player. Small
 * Flow and FlowCollector pairs at the end map each emitted state to a derived value.
 */
package nl.selsaren.bravazo.player.ui

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import app.model.AudioMedia
import account.forgotpassword.messages.FormErrorText
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import app.grid.PlaybackState
import player.MediaPlayerWrapper
import player.PlayerStateListener
import app.util5.Event as RouteEvent
import teaser.PodcastTeaser
import app.player.Player
import app.player.StreamPlayer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import utils.parseIsoDate
import java.util.Date

class PlayerViewModel(internal val player: MediaPlayerWrapper) : ViewModel() {
    /**
     * While the wrapped flag is true, showMiniPlayer stays false whatever the playback state is.
     */
    val miniPlayerRequested = MutableStateFlow(RouteEvent(false))
    val miniPlayerRequestedState = miniPlayerRequested.asLiveData()

    private val playbackStateFlow = player.playbackStateFlow

    // Hidden while a request is pending, otherwise shown when playing or ready
    val showMiniPlayer = combine(
        playbackStateFlow.map { state -> player.isPlaying() || state == PlaybackState.READY }.distinctUntilChanged(),
        miniPlayerRequested
    ) { isPlayingOrReady, isRequested ->
        if (isRequested.value) false else isPlayingOrReady
    }.asLiveData()

    /**
     * The state value itself is ignored and only acts as a trigger to re-read metadata. A missing
     * item or title becomes an empty string, and distinctUntilChanged drops repeats.
     */
    val mediaTitle = playbackStateFlow.map {
        player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE).orEmpty()
    }.distinctUntilChanged().asLiveData()

    val mediaSubtitle = playbackStateFlow.map {
        player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE).orEmpty()
    }.distinctUntilChanged().asLiveData()

    /**
     * Unlike title and subtitle, a missing art URI stays null rather than becoming empty.
     */
    val mediaArtUri = playbackStateFlow.map {
        player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
    }.distinctUntilChanged().asLiveData()

    /**
     * This is neither deduplicated nor turned into LiveData, so every state emission delivers the
     * media id again, or null when there is no current item.
     */
    val mediaCallback = playbackStateFlow.map {
        player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
    }

    /**
     * This stays a Flow of nullable Date that is parsed from the item's date metadata on each
     * state emission.
     */
    val mediaDate = DateFlow(playbackStateFlow, this).distinctUntilChanged()

    /**
     * Negative durations are clamped to 0 first. For example, 125000 ms becomes 125 s and is
     * formatted as "02:05".
     */
    val mediaDuration = playbackStateFlow.map {
        DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(player.player.duration.coerceAtLeast(0L)))
    }.distinctUntilChanged().asLiveData()

    val mediaPosition = player.positionFlow.distinctUntilChanged().asLiveData()

    val isLoading = LoadingFlow(playbackStateFlow).distinctUntilChanged().asLiveData()

    /**
     * The listener is registered only while the flow is collected, and awaitClose removes it when
     * collection stops. Only onError with a non-null throwable sends an event, always the generic
     * message. trySend does not suspend inside the callback.
     */
    val playbackErrorFlow = callbackFlow<RouteEvent<FormErrorText>> {
        val listener = object : PlayerStateListener {
            override fun onMetadataChanged(player: Player, metadata: MediaMetadataCompat?) {
            }

            override fun onStateChanged(player: Player, state: PlaybackStateCompat) {
            }

            override fun onPositionChanged(player: Player, position: Long) {

            }

            override fun onError(player: Player, error: Throwable?) = error?.let {
                trySend(RouteEvent(FormErrorText.GenericErrorMessage))
                Unit
            } ?: Unit

            override fun onConnectionChanged(player: StreamPlayer?, isConnected: Boolean) {
            }
        }
        player.addObserver(listener)
        awaitClose { player.removeObserver(listener) }
    }.asLiveData()

    /**
     * With a one-slot buffer and DROP_OLDEST, tryEmit in seekToPercentage always succeeds. With
     * replay 0, values emitted while nothing collects are discarded.
     */
    private val positionSeekedFlow = MutableSharedFlow<Long>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * State changes also re-emit the latest mapped position, and distinctUntilChanged then drops
     * the repeats. The state value is discarded.
     */
    val mediaProgressPercentage = combine(
        playbackStateFlow, player.positionMapperFlow
    ) { _, position -> position }.distinctUntilChanged().asLiveData()

    /**
     * Merging lets both drag previews and real positions drive the text, and whichever source
     * emitted last is shown. Negative values are clamped to 0 before formatting.
     */
    val mediaProgress = listOf(player.positionFlow, positionSeekedFlow).merge()
        .mapLatest { DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(it.coerceAtLeast(0L))) }
        .distinctUntilChanged()
        .asLiveData()

    /**
     * There is no distinctUntilChanged here, so observers receive the same flag again on every
     * state emission.
     */
    val playbackState = playbackStateFlow.map { player.isPlaying() }.asLiveData()

    fun playEpisode(podcastEpisode: PodcastEpisode) {
        val audio = AudioMedia(
            id = podcastEpisode.id,
            trackName = podcastEpisode.title,
            trackListName = podcastEpisode.podcastTitle.orEmpty(),
            thumbnailMedia = podcastEpisode.imageUrl,
            publicationDate = podcastEpisode.publicationDate,
            durationMillis = podcastEpisode.durationMillis,
            audioUrl = podcastEpisode.audioUrl,
            source = "podcast"
        )

        // Tapping the episode that is already playing pauses it
        if (player.isPlaying() && player.player.currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == audio.id.toString()) {
            player.pause()
            return
        }

        player.loadTrack(audio)
    }

    fun playOrPause(teaser: PodcastTeaser) {
        // Teasers without an episode are ignored.
        teaser.podcastEpisode?.let { playEpisode(it) }
    }

    fun seekToPercentage(percentage: Int, isSeekCompleted: Boolean) {
        // For example, 25 with a 200000 ms duration gives 50000.0, which becomes 50000 ms. The
        // percentage is not clamped, so values outside 0..100 pass through unchanged.
        val position = percentage * 0.01 * player.player.duration
        positionSeekedFlow.tryEmit(position.toLong())

        // Intermediate drag values only update the shown progress text and never move the player.
        if (isSeekCompleted) {
            player.seekTo(position.toLong())
        }
    }
}

internal class ElapsedFlow(private val source: Flow<PlaybackState>, private val model: PlayerViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(ElapsedCollector(collector, model))

}

/**
 * The emitted value is only type-checked by the cast, which throws if it is not a PlaybackState.
 * The text comes from the player's current position in milliseconds, truncated to whole seconds.
 */
internal class ElapsedCollector<T>(private val collector: FlowCollector<String>, private val model: PlayerViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        val elapsed = model.player.position.value
        val formatted = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(elapsed))
        collector.emit(formatted)
    }

}

internal class LoadingFlow(private val source: Flow<PlaybackState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(LoadingCollector(collector))

}

/**
 * Emits true only for LOADING and false for every other state.
 */
internal class LoadingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        collector.emit(value == PlaybackState.LOADING)
    }
}



internal class PlayingFlow(private val source: Flow<PlaybackState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(PlayingCollector(collector))

}

/**
 * Emits true only for PLAYING and false for every other state.
 */
internal class PlayingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        collector.emit(value == PlaybackState.PLAYING)
    }
}


internal class DateFlow(private val source: Flow<PlaybackState>, private val model: PlayerViewModel) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) =
        source.collect(DateCollector(collector, model))

}

/**
 * Emits null when there is no current item or no date string. Otherwise it emits whatever
 * parseIsoDate returns for the date metadata.
 */
internal class DateCollector<T>(private val collector: FlowCollector<Date?>, private val model: PlayerViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        val metadata = model.player.player.currentItem?.getString("android.media.metadata.DATE")
        val convertedToDate: Date? = metadata?.run { parseIsoDate(this) }

        collector.emit(convertedToDate)
    }
}
