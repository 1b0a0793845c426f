package nl.selsaren.bravazo

import android.content.ComponentName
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
 * nothing to do for a while (at most three seconds).
 */
fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    var quiet = 0
    repeat(120) {
        looper.idle()
        Thread.sleep(25)
        quiet = if (looper.isIdle) quiet + 1 else 0
        if (quiet == 12) return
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
