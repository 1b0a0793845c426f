package nl.selsaren.bravazo

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import app.state.PageByPathParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The first screens of a new install and of a returning user, deep links and page paths. */
@RunWith(AppTestRunner::class)
class NavigationTest {

    private fun MainActivity.destination() = getNavController().currentDestination?.id

    /** A new install: the onboarding, then the login-or-register screen, where the user logs in. */
    private fun installAndLogIn() {
        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        assertEquals(R.id.authenticationFragment, activity.destination())
        activity.findViewById<View>(R.id.authentication_login_button)!!.performClick()
        settle()
        activity.findViewById<EditText>(R.id.login_email_input)!!.setText("lezer@news.example")
        activity.findViewById<EditText>(R.id.login_password_input)!!.setText("Lezer2024!")
        activity.findViewById<View>(R.id.login_button)!!.performClick()
        settle()
        assertEquals(R.id.homeFragment, activity.destination())
        activity.finish()
    }

    @Test
    fun aReturningUserStartsOnTheNewsScreen() {
        installAndLogIn()
        val activity = launchMainActivity().get()
        settle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun backFromAnArticleOpenedByADeepLinkAtTheStartGoesToTheNewsScreen() {
        installAndLogIn()
        val activity = launchMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("news.example://article?articleId=1"))).get()
        settle()
        assertEquals(R.id.nav_article, activity.destination())

        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.homeFragment, activity.destination())
    }

    @Test
    fun aPodcastChannelPathOpensThatChannel() {
        installAndLogIn()
        val activity = launchMainActivity().get()
        settle()
        activity.navigationViewModel.navigate(PageByPathParams("/podcast/20", "De Ochtendpodcast"))
        settle()
        assertEquals(R.id.podcastFragment, activity.destination())
        assertEquals(20, activity.getNavController().currentBackStackEntry!!.arguments!!.getInt("podcastId"))
    }
}
