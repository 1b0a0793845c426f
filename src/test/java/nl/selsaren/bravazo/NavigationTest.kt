/*
 * Tests where the app starts and where it navigates to. Each test first runs installLogInAndLeave,
 * which logs in on a fresh install and finishes that activity, so the next launchMainActivity
 * starts as a returning user. The tests then check the nav controller's current destination after
 * a plain start, after a deep-link start followed by back, and after a navigation request with a
 * page path. settle() follows each step so the app's answers arrive before any assertion.
 */
package nl.selsaren.bravazo

import android.content.Intent
import android.net.Uri
import app.state.PageByPathParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The first screens of a new install and of a returning user, deep links and page paths. */
@RunWith(AppTestRunner::class)
class NavigationTest {

    /**
     * Null when the nav controller has no current destination, which fails the equality checks
     * below.
     */
    private fun MainActivity.destination() = getNavController().currentDestination?.id

    /** A new install whose reader logs in on the login-or-register screen, then leaves the app. */
    private fun installLogInAndLeave() {
        val activity = installAndLogIn()
        assertEquals(R.id.homeFragment, activity.destination())
        activity.finish()
    }

    @Test
    fun aReturningUserStartsOnTheNewsScreen() {
        installLogInAndLeave()
        val activity = launchMainActivity().get()
        settle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun backFromAnArticleOpenedByADeepLinkAtTheStartGoesToTheNewsScreen() {
        installLogInAndLeave()
        val activity = launchMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("news.example://article?articleId=1"))).get()
        settle()
        assertEquals(R.id.nav_article, activity.destination())

        // The article was the first screen of this launch, yet back must land on homeFragment
        // rather than close the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun aPodcastChannelPathOpensThatChannel() {
        installLogInAndLeave()
        val activity = launchMainActivity().get()
        settle()
        activity.navigationViewModel.navigate(PageByPathParams("/podcast/20", "De Ochtendpodcast"))
        settle()
        assertEquals(R.id.podcastFragment, activity.destination())
        // The number in the path reaches the destination as its Int "podcastId" argument.
        assertEquals(20, activity.getNavController().currentBackStackEntry!!.arguments!!.getInt("podcastId"))
    }
}
