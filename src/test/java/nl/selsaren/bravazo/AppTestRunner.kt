package nl.selsaren.bravazo

import android.content.ComponentName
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
import android.os.Process
import android.os.SystemClock
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSessionManager
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.media.MediaBrowserServiceCompat
import net.consentmanager.sdk.ConsentLayerActivity
import nl.selsaren.pinchplayer.player.PlayerStreamService
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.server.StandInServer

/**
 * Runs the app under Robolectric against the stand-in API server on this machine: one server for the JVM, started
 * before any app class loads, named by the setting bravazo.server, and shared with the sandboxes.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .build()

    companion object {
        init {
            System.setProperty("bravazo.server", StandInServer.shared().origin())
        }
    }
}

/**
 * Launches MainActivity as the launcher would. Robolectric binds no service by itself, so the player's media browser
 * service is created and its binder handed to the app's bind call, as Android does.
 */
fun launchMainActivity(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(PlayerStreamService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerStreamService::class.java),
        service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
    )
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
}

/**
 * Lets the main looper, the app's coroutines and its calls to the stand-in server run until the main looper has had
 * nothing to do, and no thread of the app's background pools has run, for a while. The main looper alone is given at
 * most three seconds (a playing player keeps it busy); work on the background threads is waited for up to 30 seconds,
 * however slowly a busy machine runs it.
 */
fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    val start = System.currentTimeMillis()
    var quiet = 0
    while (quiet < 12) {
        looper.idle()
        Thread.sleep(25)
        val working = backgroundWorking()
        quiet = if (looper.isIdle && !working) quiet + 1 else 0
        val waited = System.currentTimeMillis() - start
        if (waited > 3_000 && !working || waited > 30_000) return
    }
}

/**
 * The app's background pools: coroutines, OkHttp calls (which wait for the stand-in server's answer), Room, WorkManager.
 * The stand-in server's own threads are left out: one that streams audio to a player that has stopped reading stays
 * runnable in its write for good.
 */
private val backgroundPools = listOf("DefaultDispatcher-worker", "OkHttp http", "arch_disk_io", "WM.task")

private fun backgroundWorking() = Thread.getAllStackTraces().keys.any { thread ->
    thread.state == Thread.State.RUNNABLE && backgroundPools.any { thread.name.startsWith(it) }
}

/**
 * Lets the app run until [done] holds: for the outcome of work on other threads (downloads, unzipping, calls to the
 * server) that a busy machine may take long over. Fails after 30 seconds.
 */
fun settleUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        settle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("no $what after 30 s")
    }
}

/** Goes through the onboarding of a new install as a user does: next until the last slide, then done. */
fun passOnboarding(activity: MainActivity) {
    while (activity.findViewById<View>(R.id.forward_button)?.isShown == true) {
        activity.findViewById<View>(R.id.forward_button)!!.performClick()
        settle()
    }
    activity.findViewById<View>(R.id.done_button)!!.performClick()
    settle()
}

/** A new install as a registered reader starts it: the onboarding, then logging in on the login-or-register screen. */
fun installAndLogIn(): MainActivity {
    val activity = launchMainActivity().get()
    settle()
    passOnboarding(activity)
    org.junit.Assert.assertEquals(R.id.authenticationFragment, activity.getNavController().currentDestination?.id)
    activity.findViewById<View>(R.id.authentication_login_button)!!.performClick()
    settle()
    activity.findViewById<android.widget.EditText>(R.id.login_email_input)!!.setText("lezer@news.example")
    activity.findViewById<android.widget.EditText>(R.id.login_password_input)!!.setText("Lezer2024!")
    activity.findViewById<View>(R.id.login_button)!!.performClick()
    settle()
    return activity
}

/**
 * Answers the consent layer as the user does: the consent platform's stand-in opens it as a screen of its own, which
 * Robolectric only records; the host part launches it, and the user taps "Alles accepteren" or "Weigeren".
 */
fun answerConsentLayer(acceptAll: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    val intent = generateSequence { shadowOf(app).nextStartedActivity }
        .first { it.component?.className == ConsentLayerActivity::class.java.name }
    val layer = Robolectric.buildActivity(ConsentLayerActivity::class.java, intent).setup().get()
    val label = if (acceptAll) "Alles accepteren" else "Weigeren"
    findOnScreen(layer.window.decorView) { it is Button && it.text == label }!!.performClick()
    settle()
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
    /** Each queue that the session sets comes through a binder of its own, which takes one list. */
    private fun queueBinder() = ParcelableListBinder(MediaSession.QueueItem::class.java) { items ->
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
            "getBinderForSetQueue" -> queueBinder()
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
