/*
 * Launches the app under Robolectric, passes the onboarding and skips the authentication screen,
 * then opens the podcasts tab before each test acts. It checks the outcome by walking the window's
 * view tree for shown texts and list rows. Two waits are used: settle() alone after a click on a
 * play button, and pass(), which first moves the main looper's clock one second on. One test stops
 * the shared server, and the @After method starts it again so later tests find it running.
 */
package nl.selsaren.bravazo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Podcasts (the bottom menu's "Podcasts": overview, channel, episode) and playing an episode through the player's media
 * browser service, with the mini player.
 */
@RunWith(AppTestRunner::class)
class PodcastTest {

    /**
     * The same server object serves every test in the run, so stopping it here also affects the
     * tests that run after this one.
     */
    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        // Runs after every test, including one that fails midway, so a test that stopped the
        // server does not leave it stopped for the next test.
        server.start()
    }

    @Test
    fun thePodcastsTabShowsTheChannelsAndTheLatestEpisodes() {
        val activity = openPodcasts()

        assertEquals(R.id.podcastsOverviewFragment, activity.getNavController().currentDestination?.id)
        // containsAll ignores order and any other texts on screen; the durations are checked as
        // the trimmed texts that texts() collects.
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
        // texts() only sees views that are laid out and shown, so the list is scrolled to position
        // 1 and settled before the episode titles are checked.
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
        // The episode's play button carries the same duration text as its row in the overview.
        assertEquals("8 min", activity.findViewById<TextView>(R.id.playButton)!!.text.toString())
    }

    @Test
    fun playingAnEpisodeShowsTheMiniPlayerWithItsTitle() {
        val activity = openPodcasts()
        // row() climbs to the direct child of the RecyclerView, so this finds the playPause button
        // of that episode's row and not one in another row.
        activity.row("De brug is open: wat verandert er voor de stad?").findViewById<View>(R.id.playPause)!!.performClick()
        settle()

        // The mini player's container becomes shown once an episode plays.
        assertTrue(activity.findViewById<View>(R.id.fragment_container)!!.isShown)
        assertEquals("De brug is open: wat verandert er voor de stad?", activity.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        assertEquals("De Ochtendpodcast", activity.findViewById<TextView>(R.id.textSubtitle)!!.text.toString())
        assertEquals(R.drawable.ic_pause_small, activity.findViewById<ImageView>(R.id.btnPlayPause)!!.iconId())

        // A second episode takes the first one's place under its own title.
        activity.row("Derbykoorts in de regio").findViewById<View>(R.id.playPause)!!.performClick()
        settle()
        assertEquals("Derbykoorts in de regio", activity.findViewById<TextView>(R.id.textTitle)!!.text.toString())
    }

    @Test
    fun thePlayButtonsPauseAndResumeTheEpisode() {
        val activity = openPodcasts()
        // The row is looked up again on every call, so the view that is clicked is the one the
        // list shows at that moment.
        val play = { activity.row("De brug is open: wat verandert er voor de stad?").findViewById<View>(R.id.playPause)!!.performClick() }
        // The mini player button is looked up once and kept; each check reads its current icon
        // through iconId().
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
        // With the episode paused through its own button, the mini player button switches it back
        // to playing.
        miniPlayer.performClick()
        settle()
        assertEquals(R.drawable.ic_pause_small, miniPlayer.iconId())
    }

    @Test
    fun theListenedPartIsSavedAndShownAsProgressInTheLists() {
        val activity = openPodcasts()
        val title = "De brug is open: wat verandert er voor de stad?"
        activity.row(title).findViewById<View>(R.id.playPause)!!.performClick()
        settle()
        repeat(6) { // a minute and a half of listening
            // Six steps of 15 seconds on the looper's clock add up to 90 seconds. From 9 minutes
            // that leaves about 7.5 minutes, which the row shows as "nog 7 min".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            settle()
        }
        // Pauses before leaving the tab. pass() then lets one more second go by so that the
        // position can be sampled.
        activity.findViewById<View>(R.id.btnPlayPause)!!.performClick()
        pass()

        // The overview, opened anew, shows what is left of the episode (9 min in all) and how far it was listened to.
        activity.findViewById<View>(R.id.bottom_nav_news)!!.performClick()
        pass()
        activity.findViewById<View>(R.id.bottom_nav_podcasts)!!.performClick()
        pass()
        val row = activity.row(title)
        assertEquals("nog 7 min", row.findViewById<TextView>(R.id.remaining)!!.text.toString())
        // The progress indicator of a partly listened episode is shown in its row.
        assertTrue(row.findViewById<View>(R.id.progressIndicator)!!.isShown)
    }

    @Test
    fun theVoiceOverPlaysTheSpokenArticleAndBackStopsIt() {
        // Starts from the news feed instead of startApp(), because the voice-over is an action on
        // an article's toolbar.
        val activity = FeedUi.openNews().get()
        activity.tapText("Nieuwe fietsbrug over de haven geopend")
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        assertTrue(toolbar.menu.findItem(R.id.action_voice_over).isVisible)

        // Triggers the menu item as a tap would, whether or not it is in the overflow.
        toolbar.menu.performIdentifierAction(R.id.action_voice_over, 0)
        pass()
        assertEquals("Nieuwe fietsbrug over de haven geopend", activity.findViewById<TextView>(R.id.textTitle)!!.text.toString())
        assertEquals(R.drawable.ic_pause_small, activity.findViewById<ImageView>(R.id.btnPlayPause)!!.iconId())

        activity.onBackPressedDispatcher.onBackPressed()
        pass()
        assertEquals(R.id.homeFragment, activity.getNavController().currentDestination?.id)
        // Passes when the mini player button is not shown (takeIf gives null, and null differs
        // from the pause icon) or when it shows any icon other than pause.
        assertTrue(activity.findViewById<ImageView>(R.id.btnPlayPause)?.takeIf { it.isShown }?.iconId() != R.drawable.ic_pause_small)
    }

    @Test
    fun withTheServerDownTheOverviewShowsItsErrorAndRetryLoadsIt() {
        // The app starts while the server is up, so the bootstrap succeeds and only the podcasts
        // overview's load meets the stopped server.
        val activity = startApp()
        server.stop()
        activity.findViewById<View>(R.id.bottom_nav_podcasts)!!.performClick()
        pass()
        // firstButton is the error state's retry button; the same view is clicked again after the
        // server is back.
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
        // settle() lets the launch finish before the onboarding is passed.
        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        // The safe calls skip the step when no authentication toolbar is on screen.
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
        // idleFor moves the main looper's clock on and runs every task that falls due in that
        // second; settle() then handles the work those tasks queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /**
     * Collects texts depth first from the decor view, trimmed. A view that is not shown is skipped
     * together with all of its children.
     */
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
            // Compares the untrimmed text exactly, unlike texts(), and returns the first shown
            // match in depth-first order.
            if (view.isShown && view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // Throws AssertionError, so a missing text fails the test with the text it looked for.
        return find(window.decorView) ?: throw AssertionError("no view shows \"$text\"")
    }

    /** The row of an episode list that shows this title. */
    private fun MainActivity.row(title: String): View {
        var view = viewWithText(title)
        // Walks up the parents until it reaches the view that is a direct child of a RecyclerView,
        // so the title has to lie inside a list row.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Robolectric records the resource a drawable was created from, so icons are compared by
     * resource id.
     */
    private fun ImageView.iconId(): Int = shadowOf(drawable).createdFromResId
}
