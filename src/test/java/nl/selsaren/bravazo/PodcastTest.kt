package nl.selsaren.bravazo

import android.content.pm.ParceledListSlice
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.MediaMetadata
import android.media.session.ISession
import android.media.session.ISessionController
import android.media.session.ISessionControllerCallback
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.ParcelableListBinder
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSessionManager
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stubs.server.StandInServer

/**
 * Podcasts (the bottom menu's "Podcasts": overview, channel, episode) and playing an episode through the player's media
 * browser service, with the mini player.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowLocalMediaSessionManager::class, ShadowLocalMediaController::class, ShadowTimedAudioTrack::class])
class PodcastTest {

    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        server.start()
    }

    @Test
    fun thePodcastsTabShowsTheChannelsAndTheLatestEpisodes() {
        val activity = openPodcasts()

        assertEquals(R.id.podcastsOverviewFragment, activity.getNavController().currentDestination?.id)
        assertTrue(activity.texts().containsAll(listOf(
            "De Ochtendpodcast", "De brug is open: wat verandert er voor de stad?", "9 min", "Derbykoorts in de regio", "8 min",
        )))
    }

    @Test
    fun aChannelShowsItsDescriptionAndItsEpisodes() {
        val activity = openPodcasts()
        (activity.viewWithText("De Ochtendpodcast").parent as View).performClick()
        pass()

        assertEquals(R.id.podcastFragment, activity.getNavController().currentDestination?.id)
        assertTrue("Elke werkdag het nieuws uit de regio in twintig minuten." in activity.texts())
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(1)
        settle()
        assertTrue(activity.texts().containsAll(listOf("De brug is open: wat verandert er voor de stad?", "Derbykoorts in de regio")))
    }

    @Test
    fun anEpisodeShowsItsDetailsAndItsPlayButton() {
        val activity = openPodcasts()
        activity.row("Derbykoorts in de regio").performClick()
        pass()

        assertEquals(R.id.podcastEpisodeFragment, activity.getNavController().currentDestination?.id)
        val episode = activity.texts()
        assertTrue(episode.containsAll(listOf(
            "De Ochtendpodcast", "Derbykoorts in de regio", "Een gesprek over de voorbereiding, de supporters en de opstelling.",
        )))
        assertEquals("8 min", activity.findViewById<TextView>(R.id.playButton)!!.text.toString())
    }

    @Test
    fun playingAnEpisodeShowsTheMiniPlayerWithItsTitle() {
        val activity = openPodcasts()
        activity.row("De brug is open: wat verandert er voor de stad?").findViewById<View>(R.id.playPause)!!.performClick()
        settle()

        assertTrue(activity.findViewById<View>(R.id.fragment_container)!!.isShown)
        assertEquals("De brug is open: wat verandert er voor de stad?", activity.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        assertEquals("De Ochtendpodcast", activity.findViewById<TextView>(R.id.textSubtitle)!!.text.toString())
        assertEquals(R.drawable.ic_pause_small, activity.findViewById<ImageView>(R.id.btnPlayPause)!!.iconId())
    }

    @Test
    fun thePlayButtonsPauseAndResumeTheEpisode() {
        val activity = openPodcasts()
        val play = { activity.row("De brug is open: wat verandert er voor de stad?").findViewById<View>(R.id.playPause)!!.performClick() }
        val miniPlayer = activity.findViewById<ImageView>(R.id.btnPlayPause)!!
        play()
        settle()
        assertEquals(R.drawable.ic_pause_small, miniPlayer.iconId())

        // The mini player's button pauses; the paused episode stays in the mini player.
        miniPlayer.performClick()
        settle()
        assertEquals(R.drawable.ic_play_small, miniPlayer.iconId())
        assertTrue(activity.findViewById<View>(R.id.fragment_container)!!.isShown)

        // The episode's own button resumes it, and pauses it while it plays.
        play()
        settle()
        assertEquals(R.drawable.ic_pause_small, miniPlayer.iconId())
        play()
        settle()
        assertEquals(R.drawable.ic_play_small, miniPlayer.iconId())
        miniPlayer.performClick()
        settle()
        assertEquals(R.drawable.ic_pause_small, miniPlayer.iconId())
    }

    @Test
    fun withTheServerDownTheOverviewShowsItsErrorAndRetryLoadsIt() {
        val activity = startApp()
        server.stop()
        activity.findViewById<View>(R.id.bottom_nav_podcasts)!!.performClick()
        pass()
        val retry = activity.findViewById<View>(R.id.firstButton)!!
        assertTrue(retry.isShown)
        assertTrue("De Ochtendpodcast" !in activity.texts())

        server.start()
        retry.performClick()
        pass()
        assertTrue(activity.texts().containsAll(listOf("De Ochtendpodcast", "Derbykoorts in de regio")))
    }

    /** Starts a new install and passes the onboarding and the authentication screen ("Overslaan"). */
    private fun startApp(): MainActivity {
        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        activity.findViewById<Toolbar>(R.id.authentication_top_app_bar)?.menu?.performIdentifierAction(R.id.home, 0)
        settle()
        return activity
    }

    /** Opens the bottom menu's podcasts. */
    private fun openPodcasts(): MainActivity {
        val activity = startApp()
        activity.findViewById<View>(R.id.bottom_nav_podcasts)!!.performClick()
        pass()
        return activity
    }

    /** Lets a second go by on the main looper's clock, as the podcast lists sample the player's position. */
    private fun pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    private fun MainActivity.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView) texts += view.text.toString().trim()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(window.decorView)
        return texts
    }

    private fun MainActivity.viewWithText(text: String): View {
        fun find(view: View): View? {
            if (view.isShown && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(window.decorView) ?: throw AssertionError("no view shows \"$text\"")
    }

    /** The row of an episode list that shows this title. */
    private fun MainActivity.row(title: String): View {
        var view = viewWithText(title)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun ImageView.iconId(): Int = shadowOf(drawable).createdFromResId
}

/**
 * Host part: Android's media session service, which Robolectric leaves out (its sessions answer no controller). Keeps
 * the media sessions of this process as the system service does: a controller's transport controls reach its session's
 * callback, and the metadata, queue, playback state and events that a session sets reach its controllers' callbacks.
 */
@Implements(MediaSessionManager::class)
class ShadowLocalMediaSessionManager : ShadowMediaSessionManager() {
    @Implementation
    protected fun createSession(callback: MediaSession.CallbackStub, tag: String?, info: Bundle?): ISession = LocalMediaSession(callback).session
}

/** Controllers that talk to their session (the default shadow keeps their callbacks and state to itself). */
@Implements(MediaController::class)
class ShadowLocalMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    private val direct get() = reflector(Real::class.java, controller)

    @Implementation
    override fun registerCallback(callback: MediaController.Callback, handler: Handler?) = direct.registerCallback(callback, handler)

    @Implementation
    override fun unregisterCallback(callback: MediaController.Callback) = direct.unregisterCallback(callback)

    @Implementation
    override fun getPlaybackState(): PlaybackState? = direct.getPlaybackState()

    @Implementation
    override fun getMetadata(): MediaMetadata? = direct.getMetadata()

    @ForType(MediaController::class)
    interface Real {
        @Direct fun registerCallback(callback: MediaController.Callback, handler: Handler?)
        @Direct fun unregisterCallback(callback: MediaController.Callback)
        @Direct fun getPlaybackState(): PlaybackState?
        @Direct fun getMetadata(): MediaMetadata?
    }
}

/** One media session as the system service holds it. */
class LocalMediaSession(private val callback: MediaSession.CallbackStub) {
    private val callbacks = CopyOnWriteArrayList<ISessionControllerCallback>()
    private var metadata: MediaMetadata? = null
    private var state: PlaybackState? = null
    private var queue: ParceledListSlice<MediaSession.QueueItem>? = null
    private val queueBinder = ParcelableListBinder(MediaSession.QueueItem::class.java) { items ->
        queue = ParceledListSlice(items)
        callbacks.forEach { it.onQueueChanged(queue) }
    }
    private val controllerBinder = Binder()
    private val sessionBinder = Binder()

    /** Transport controls go to the session's callback as on<Name>(package, pid, uid, arguments...). */
    private val controller: ISessionController = proxy(ISessionController::class.java) { method, args ->
        when (method.name) {
            "asBinder" -> controllerBinder
            "registerCallback" -> callbacks.add(args[1] as ISessionControllerCallback).let { null }
            "unregisterCallback" -> callbacks.removeIf { it.asBinder() == (args[0] as ISessionControllerCallback).asBinder() }.let { null }
            "getMetadata" -> metadata
            "getPlaybackState" -> state
            "getQueue" -> queue
            else -> callback.javaClass.methods.firstOrNull { it.name == "on" + method.name.replaceFirstChar(Char::uppercase) }
                ?.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.drop(1).toTypedArray())
        }
    }

    val session: ISession = proxy(ISession::class.java) { method, args ->
        when (method.name) {
            "asBinder" -> sessionBinder
            "getController" -> controller
            "getBinderForSetQueue" -> queueBinder
            "setMetadata" -> (args[0] as MediaMetadata?).let { m -> metadata = m; callbacks.forEach { it.onMetadataChanged(m) } }
            "setPlaybackState" -> (args[0] as PlaybackState?).let { s -> state = s; callbacks.forEach { it.onPlaybackStateChanged(s) } }
            "sendEvent" -> callbacks.forEach { it.onEvent(args[0] as String, args[1] as Bundle?) }
            "destroySession" -> callbacks.forEach { it.onSessionDestroyed() }
            else -> null
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (Method, List<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val result = answer(method, args?.toList().orEmpty())
            when (method.returnType) {
                java.lang.Boolean.TYPE -> result as? Boolean ?: false
                java.lang.Integer.TYPE -> result as? Int ?: 0
                java.lang.Long.TYPE -> result as? Long ?: 0L
                else -> result?.takeIf { method.returnType.isInstance(it) }
            }
        })
}

/**
 * Host part: an audio output that plays in time. Robolectric's takes every byte as played the moment it is written, so
 * a player would run through a whole episode at once; this one plays at the track's sample rate by the looper's clock
 * and takes no more than its buffer holds.
 */
@Implements(AudioTrack::class)
class ShadowTimedAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var written = 0L // frames
    private var played = 0L // frames played before the current stretch
    private var playingSince = -1L // clock at play(), -1 while not playing

    private val frameSize get() = track.channelCount * when (track.audioFormat) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_24BIT_PACKED -> 3
        AudioFormat.ENCODING_PCM_FLOAT, AudioFormat.ENCODING_PCM_32BIT -> 4
        else -> 2
    }

    private fun head(): Long = minOf(written, played +
        if (playingSince < 0) 0 else (SystemClock.uptimeMillis() - playingSince) * track.sampleRate / 1000)

    @Implementation
    override fun getPlaybackHeadPosition(): Int = head().toInt()

    @Implementation
    override fun play() {
        super.play()
        if (playingSince < 0) playingSince = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        played = head()
        playingSince = -1
    }

    @Implementation
    protected fun native_stop() = native_pause()

    @Implementation
    override fun flush() {
        super.flush()
        written = 0
        played = 0
    }

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        val free = ((track.bufferSizeInFrames - (written - head())) * frameSize).toInt().coerceAtLeast(0)
        val accepted = super.native_write_native_bytes(buffer, position, minOf(size, free - free % frameSize), format, blocking)
        written += accepted / frameSize
        return accepted
    }
}
