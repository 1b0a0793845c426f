package app.player

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import playback.PlaybackDefaults
import player.PlayerStateListener

/**
 * Wraps a [MediaBrowserCompat] and allows a caller to do the following:
 * - connect to a [MediaBrowserService] and use a [MediaControllerCompat] to it
 * - listen for updates to playback state or current item
 */
class StreamPlayer(context: Context, name: ComponentName) : Player {

    // This is the [MediaControllerCompat] that we use to control the media by directly asking the
    // [MediaBrowserService], and to receive events.
    private var controller: MediaControllerCompat? = null

    private val connectionCallback = ConnectionCallback(context)

    private val browser: MediaBrowserCompat = MediaBrowserCompat(context, name, connectionCallback, null)

    init {
        browser.connect()
    }

    // We need a handler because we need to periodically update our playback position during
    // playback. This handler allows that.
    private val handler: Handler = Handler(Looper.getMainLooper())

    // These observers observe different properties
    override var currentItem: MediaMetadataCompat? by object :
        ObservableProperty<MediaMetadataCompat?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: MediaMetadataCompat?,
            newValue: MediaMetadataCompat?
        ) {
            if (oldValue != newValue) {
                val metadata = currentItem
                observers.forEach { it.onMetadataChanged(this@StreamPlayer, metadata) }
            }
        }
    }

        private set

    private var currentState: PlaybackStateCompat
            by PlaybackStateProperty(PlaybackDefaults.EMPTY_STATE)
    private var currentError: Throwable? by object : ObservableProperty<Throwable?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Throwable?, newValue: Throwable?) {
            if (oldValue != newValue) {
                val error = currentError
                observers.forEach { it.onError(this@StreamPlayer, error) }
            }
        }
    }
    private val observers = CopyOnWriteArraySet<PlayerObserver>()

    private var isConnected by ConnectionProperty(false)

    // The following members implement [Player], asking the
    // [MediaControllerCompat.TransportControls] to do the work, and returning the latest value

    /**
     * The latest playback state reported by the session.
     */
    val playbackState: PlaybackStateCompat
        get() {
            return currentState
        }

    // Position can be calculated a few different ways. If we're not playing, it is the last
    // position the session reported.
    // Otherwise, we take the delta between now and the last time things were updated and add
    // that to the last set position accounting for playback rate. This gives us a very close
    // approximation of the position without the busy work of updating it all the time.

    val position: Long
        get() {
            val playbackState = playbackState
            val state = playbackState.state
            val pos = playbackState.position
            var currentPosition = pos
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDelta = SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
                currentPosition = (timeDelta * playbackState.playbackSpeed + pos).toLong()
            }
            return currentPosition
        }

    /**
     * Runnable that reports the current playback position.
     */
    private val positionUpdater: Runnable = object : Runnable {
        override fun run() {
            // The position is read before the state is refreshed, so every observer receives
            // the same value.
            val playbackPosition = position
            controller?.playbackState?.let { currentState = it }
            observers.forEach { it.onPositionChanged(this@StreamPlayer, playbackPosition) }
            handler.postDelayed(this, 100L)
        }
    }

    inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            currentItem = metadata
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            val safeState = state ?: PlaybackDefaults.EMPTY_STATE
            currentState = safeState
            when (safeState.state) {
                PlaybackStateCompat.STATE_NONE -> {
                    currentItem = null
                }
            }

            handler.apply {
                when (safeState.state) {
                    // While playing or buffering, schedule position updates.
                    PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                        // Run the runnable immediately to get an initial update; it posts itself
                        // again after 100 ms.
                        removeCallbacks(positionUpdater)
                        positionUpdater.run()
                    }
                    else -> removeCallbacks(positionUpdater)
                }
            }
        }

        override fun onSessionDestroyed() {
            connectionCallback.onConnectionFailed()
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            when (event) {
                "PlayerStreamService.Error" -> {
                    extras?.getString("PlayerStreamService.Extras.Exception")?.also {
                        currentError = Exception(it)
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        private var instance: StreamPlayer? = null
    }

    override fun rewind() {
        controller?.transportControls?.rewind()
    }

    override fun pause() {
        controller?.transportControls?.pause()

    }

    override val duration: Long
        get() {
            return currentItem?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: -1L
        }

    override fun removeObserver(observer: PlayerObserver) {
        observers.remove(observer)
    }

    override fun playFromMediaId(extras: Bundle?, mediaId: String) {
        handler.removeCallbacks(positionUpdater)
        currentItem = MediaMetadataCompat.Builder().apply {
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
        }.build()

        currentError = null
        controller?.transportControls?.playFromMediaId(mediaId, extras)
    }

    override fun addObserver(observer: PlayerStateListener) {
        observers.add(observer)

        currentError?.also { observer.onError(this, it) }
        currentItem?.also { observer.onMetadataChanged(this, it) }
        observer.onStateChanged(this, playbackState)
        if (position != 0L && duration != -1L)
            observer.onPositionChanged(this, position)

    }

    /**
     * In the current model, [android.support.v4.media.session.MediaSessionCompat] can
     * be ready for playing, but _not_ have any items. In that case, if [play] is called, we'll
     * error. Since we're not maintaining the entire queue here, just the current item, we check to
     * see if we have a current item; if so, we can use its ID to fill the newly ready
     * [android.support.v4.media.session.MediaSessionCompat]
     */
    override fun play() {
        val state = playbackState.state
        if (state == PlaybackStateCompat.STATE_PAUSED
            || state == PlaybackStateCompat.STATE_PLAYING
            || state == PlaybackStateCompat.STATE_BUFFERING
        ) {
            controller?.transportControls?.play()
        } else {
            val currentItem = this.currentItem

            val mediaId = currentItem?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            if (mediaId != null)
                controller?.transportControls?.playFromMediaId(mediaId, null)
            else
                Log.e("MediaRemote", "Cannot play because nothing is prepared and we don't have an ID")
        }
    }

    override fun isPlaying(): Boolean {
        val position = playbackState.state
        return (position == PlaybackStateCompat.STATE_PLAYING || position == PlaybackStateCompat.STATE_BUFFERING)
    }

    override fun fastForward() {
        controller?.transportControls?.fastForward()
    }

    override fun stop() {
        controller?.transportControls?.stop()
    }

    override fun seekTo(position: Long) {
        handler.removeCallbacks(positionUpdater)
        controller?.transportControls?.seekTo(position)
    }

    /**
     * Delegate for the playback state that notifies any observers when it changes.
     */
    inner class PlaybackStateProperty(initialState: PlaybackStateCompat) :
        ObservableProperty<PlaybackStateCompat>(initialState) {
        override fun afterChange(property: KProperty<*>, oldValue: PlaybackStateCompat, newValue: PlaybackStateCompat) {
            if (oldValue != newValue) {
                val state = playbackState
                this@StreamPlayer.observers.forEach { it.onStateChanged(this@StreamPlayer, state) }
            }
        }
    }

    inner class ConnectionProperty(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                val value = isConnected
                this@StreamPlayer.observers.forEach { it.onConnectionChanged(this@StreamPlayer, value) }
            }
        }
    }

    inner class ConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            controller = MediaControllerCompat(context, browser.sessionToken).also { mediaController ->
                mediaController.registerCallback(ControllerCallback())
            }
            isConnected = true
        }

        override fun onConnectionSuspended() {
            isConnected = false
        }

        override fun onConnectionFailed() {
            isConnected = false
        }
    }


}
