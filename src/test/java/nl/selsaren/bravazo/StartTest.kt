/*
 * Covers the two ways a launch can go. In one, the launch reaches the home screen through the
 * onboarding and the authentication screen's skip item, and the bottom navigation is then checked.
 * In the other, the shared server is stopped before launch, so the bootstrap shows its error, and
 * retry leads to the onboarding. The @After method starts the server again after each test.
 */
package nl.selsaren.bravazo

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.StandInServer

/** The app's start: splash, bootstrap (the configuration from the server), first screen, bottom navigation. */
@RunWith(AppTestRunner::class)
class StartTest {

    /**
     * The server object is shared across tests, so its stopped state carries over until it is
     * started again.
     */
    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        server.start()
    }

    @Test
    fun afterTheFirstScreensTheBottomNavigationShowsTheConfiguredBottomMenu() {
        val activity = launchMainActivity().get()
        settle()
        // The same navigation view is looked up once and checked before and after the first
        // screens.
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // A new install shows the onboarding first, without the bottom navigation.
        assertTrue(activity.findViewById<View>(R.id.forward_button)!!.isShown)
        // GONE, not only invisible, while the onboarding shows.
        assertEquals(View.GONE, navigation.visibility)

        passOnboarding(activity)
        // Then the first-time authentication screen: "Overslaan".
        activity.findViewById<Toolbar>(R.id.authentication_top_app_bar)!!.menu.performIdentifierAction(R.id.home, 0)
        settle()

        assertEquals(R.id.homeFragment, activity.getNavController().currentDestination?.id)
        assertEquals(View.VISIBLE, navigation.visibility)
        // Unlike the containsAll checks, this compares the menu titles in their order.
        assertEquals(
            listOf("Nieuws", "Krant", "Podcasts", "Agenda", "Puzzels"),
            (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() },
        )
        // Every menu item must carry an icon.
        assertTrue((0 until navigation.menu.size()).all { navigation.menu.getItem(it).icon != null })
    }

    @Test
    fun withTheServerDownTheBootstrapShowsItsErrorAndRetryLoadsAgain() {
        // Stopped before launch, so the bootstrap's request fails.
        server.stop()
        val activity = launchMainActivity().get()
        settle()
        // The app stays on the bootstrap destination, showing its error.
        assertEquals(R.id.bootstrap, activity.getNavController().currentDestination?.id)
        val retry = activity.findViewById<View>(R.id.firstButton)!!
        assertTrue(retry.isShown)

        server.start()
        retry.performClick()
        settle()
        // After the retry succeeds, the onboarding's forward button is shown, so the bootstrap has
        // finished.
        assertTrue(activity.findViewById<View>(R.id.forward_button)!!.isShown)
    }
}
