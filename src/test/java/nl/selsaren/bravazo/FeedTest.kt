package nl.selsaren.bravazo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.DatePickerDayChangeListener
import com.google.android.material.textfield.TextInputLayout
import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.time.Duration
import java.util.Calendar

/** The news screen (top-menu tabs, grids of teasers), the article screen and its deep link, the advertisements tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen: a page's teasers show without scrolling
class FeedTest {

    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        server.start()
    }

    @Test
    fun theNewsScreenShowsTheTopMenuAsTabsAndEachTabItsTeasers() {
        val activity = FeedUi.openNews().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Home", "Regio", "Sport", "Familieberichten", "Weer", "Advertenties"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Home's page: the highlighted article, then the latest news
        assertTrue(activity.screenTexts().containsAll(listOf("Nieuwe fietsbrug over de haven geopend", "Treinverkeer hersteld na storing bij het station")))
        // The highlighted article is no breaking news: the hero shows its regular teaser (its second child), not the breaking one
        val hero = activity.onScreen<ViewGroup>(R.id.teaserHighlight)
        assertEquals(listOf(View.GONE, View.VISIBLE), (0 until hero.childCount).map { hero.getChildAt(it).visibility })

        tabs.getTabAt(2)!!.select()
        FeedUi.idle()
        assertTrue("Thuisclub wint de derby met 2-1" in activity.screenTexts())
        assertFalse("Treinverkeer hersteld na storing bij het station" in activity.screenTexts())
    }

    @Test
    @Config(qualifiers = "w720dp-h1600dp") // a tablet: the column beside a hero is stretched to the height of three teasers
    fun aHeroThatIsBoundAgainKeepsTheHeightOfItsTeaserColumn() {
        val activity = FeedUi.openNews().get()
        FeedUi.showTab(activity, 1) // Regio's hero: its highlighted article, and one teaser in its column
        val column = activity.onScreen<RecyclerView>(R.id.teasersColumn)
        val stretched = column.height
        val grid = activity.onScreen<RecyclerView>(R.id.recyclerView)
        repeat(2) {
            grid.adapter!!.notifyItemChanged(0, "again") // the grid binds the same hero again, as on a reload
            FeedUi.idle()
        }
        assertEquals(stretched, column.height)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun scrollingToTheEndOfAGridLoadsTheRestOfItsColumnOnce() {
        val activity = FeedUi.openNews().get()
        val grid = activity.onScreen<RecyclerView>(R.id.recyclerView)
        val firstPage = grid.adapter!!.itemCount
        assertFalse("Zwemster uit de regio plaatst zich voor het EK" in activity.screenTexts())

        repeat(2) {
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            FeedUi.idle()
        }
        // One more component: the rest of "Laatste nieuws" by its load-more token, and no further page after it
        assertEquals(firstPage + 1, grid.adapter!!.itemCount)
        assertTrue(activity.screenTexts().containsAll(listOf("Oude kade krijgt woningen en een park", "Zwemster uit de regio plaatst zich voor het EK")))
    }

    @Test
    fun aSectionHeaderOpensItsTabWhenTheTopMenuHasItsPathElseItsOwnGrid() {
        val activity = FeedUi.openNews().get()
        FeedUi.showTab(activity, 1)

        activity.tapText("Meer sport") // "/sport" is the top menu's third tab
        assertEquals(2, activity.onScreen<TabLayout>(R.id.tabLayout).selectedTabPosition)
        assertTrue("Thuisclub wint de derby met 2-1" in activity.screenTexts())

        FeedUi.showTab(activity, 1)
        activity.tapText("Uitgaan") // "/agenda" is no tab: its own grid
        assertEquals(R.id.gridFragment, activity.getNavController().currentDestination?.id)
        assertTrue(activity.screenTexts().containsAll(listOf("Uitgaan", "Zomerconcert in het park op zaterdag")))
    }

    @Test
    fun aGridThatFailsToLoadShowsTheErrorViewAndRetryLoadsIt() {
        val activity = FeedUi.openNews().get()
        server.stop()
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(2)!!.select()
        FeedUi.idle()
        assertFalse("Thuisclub wint de derby met 2-1" in activity.screenTexts())
        val retry = activity.onScreen<View>(R.id.firstButton)

        server.start()
        retry.performClick()
        FeedUi.idle()
        assertTrue("Thuisclub wint de derby met 2-1" in activity.screenTexts())
    }

    @Test
    fun tappingATeaserOpensTheArticleInAWebViewAtTheConfiguredRenderBaseUrl() {
        val activity = FeedUi.openNews().get()
        activity.tapText("Treinverkeer hersteld na storing bij het station")

        assertEquals(R.id.nav_article, activity.getNavController().currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.visibility)
        val page = shadowOf(activity.findViewById<WebView>(R.id.webview)!!)
        // articleRenderBaseUrl of the configuration is this server's host
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("https://127.0.0.1:${server.port()}/api/v1/Render/Article/3"))
        assertEquals("Bearer YOUR_BEARER_TOKEN", page.lastAdditionalHttpHeaders["Authorization"])
    }

    @Test
    fun theArticleIsSharedWithItsWebLink() {
        val activity = FeedUi.openNews().get()
        activity.tapText("Treinverkeer hersteld na storing bij het station")
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_share, 0)
        FeedUi.idle()

        val chooser = shadowOf(activity).nextStartedActivity!!
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("www.news.example/lees/3"))
    }

    @Test
    fun aDeepLinkOpensItsArticleAndALinkToAPodcastItsEpisode() {
        val controller = FeedUi.openNews()
        val activity = controller.get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("news.example://article?articleId=5")))
        FeedUi.idle()
        assertEquals(R.id.nav_article, activity.getNavController().currentDestination?.id)
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl.contains("/api/v1/Render/Article/5"))

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("news.example://article?articleId=8")))
        FeedUi.idle()
        assertEquals(R.id.podcastEpisodeFragment, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun theObituariesAndTheAdsTabsListTheirAdvertisements() {
        val activity = FeedUi.openNews().get()
        FeedUi.showTab(activity, 3)

        assertTrue(activity.screenTexts().containsAll(listOf("Jan de Vries", "Greet Bakker-Smit")))
        assertFalse("Beheerder fietsbrug" in activity.screenTexts()) // a job posting, not an obituary

        FeedUi.showTab(activity, 5) // "Advertenties": the job postings
        assertTrue("Beheerder fietsbrug" in activity.screenTexts())
        assertFalse("Jan de Vries" in activity.screenTexts())
    }

    @Test
    fun aKeywordNarrowsTheAdvertisementsAndOneWithoutMatchesShowsNoResults() {
        val activity = FeedUi.openNews().get()
        FeedUi.showTab(activity, 3)
        val search = activity.onScreen<EditText>(R.id.autoCompleteTextView)

        search.setText("Bakker")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FeedUi.idle()
        assertTrue("Greet Bakker-Smit" in activity.screenTexts())
        assertFalse("Jan de Vries" in activity.screenTexts())

        search.setText("olifant")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FeedUi.idle()
        assertFalse("Greet Bakker-Smit" in activity.screenTexts())
        assertTrue(activity.onScreen<View>(R.id.errorView).isShown)
    }

    @Test
    fun aFromDateNarrowsTheAdvertisementsToThoseSinceThatDay() {
        val activity = FeedUi.openNews().get()
        FeedUi.showTab(activity, 3)
        activity.onScreen<View>(R.id.fab).performClick()
        FeedUi.idle()
        activity.onScreen<TextInputLayout>(R.id.dateFromInputLayout).editText!!.performClick()
        FeedUi.idle()

        // The user picks the day three days ago in the calendar and confirms.
        val picker = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .fragments.filterIsInstance<DatePickerDialogFragment>().single()
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        DatePickerDayChangeListener(picker).onSelectedDayChange(
            picker.requireView().findViewById<CalendarView>(R.id.calendar_view)!!, day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH],
        )
        picker.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        FeedUi.idle()

        assertTrue("Jan de Vries" in activity.screenTexts()) // started yesterday
        assertFalse("Greet Bakker-Smit" in activity.screenTexts()) // started eight days ago
    }

    @Test
    fun aTeaserOpensItsRedirectOrItsWebPageAndTheWebPageTabShowsItsAddress() {
        val activity = FeedUi.openNews().get()
        activity.tapText("Zomerconcert in het park op zaterdag") // redirects to a web address: the browser opens it
        assertEquals("https://www.news.example/agenda/zomerconcert", shadowOf(activity).nextStartedActivity.dataString)

        FeedUi.showTab(activity, 4) // "Weer"
        assertTrue(shadowOf(activity.onScreen<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://www.news.example/weer"))

        FeedUi.showTab(activity, 2)
        (activity.onScreen<View>(R.id.imageAd).parent as View).performClick() // the page's image ad: its advertiser's site
        FeedUi.idle()
        assertEquals("https://sportzaak.news.example", shadowOf(activity).nextStartedActivity.dataString)
        activity.tapText("Zwemster uit de regio plaatst zich voor het EK") // has a page of its own in the app
        assertEquals(R.id.valvaRoFragment, activity.getNavController().currentDestination?.id)
        assertTrue(shadowOf(activity.onScreen<WebView>(R.id.webview)).lastLoadedUrl.startsWith("https://www.news.example/live/ek-zwemmen"))
    }

    @Test
    fun theAgendaAndANewsChannelOfTheBottomMenuEachShowTheirOwnGrid() {
        val first = FeedUi.openNews().get()
        first.onScreen<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.itemRegionsSelection, 0)
        FeedUi.idle()
        (findOnScreen(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "Zuid" }!!.parent as View).performClick()
        FeedUi.idle()
        val activity = launchMainActivity().get() // the next start has the region's menus: the agenda and "Regio"
        FeedUi.idle()
        fun open(item: Int, title: String, teaser: String) {
            activity.findViewById<View>(item)!!.performClick()
            FeedUi.idle()
            assertEquals(title, activity.onScreen<Toolbar>(R.id.toolbar).title)
            assertTrue(activity.screenTexts().toString(), teaser in activity.screenTexts())
        }
        open(R.id.bottom_nav_agenda, "Agenda", "Zomerconcert in het park op zaterdag")
        open(R.id.bottom_nav_news_channel, "Regio", "Nieuwe fietsbrug over de haven geopend")
        open(R.id.bottom_nav_agenda, "Agenda", "Zomerconcert in het park op zaterdag")
    }

    @Test
    fun theRegionSelectorListsTheConfiguredRegionsAndAPickBecomesTheRegion() {
        val activity = FeedUi.openNews().get()
        fun openSelector(): View {
            activity.onScreen<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.itemRegionsSelection, 0)
            FeedUi.idle()
            return ShadowDialog.getLatestDialog().window!!.decorView
        }
        fun label(selector: View, name: String) = findOnScreen(selector) { it is TextView && it.text == name } as TextView
        var selector = openSelector()
        assertTrue(listOf("Noord", "Zuid").all { label(selector, it).compoundDrawables[2] == null }) // none chosen yet

        (label(selector, "Zuid").parent as View).performClick()
        FeedUi.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        selector = openSelector()
        assertTrue(label(selector, "Zuid").compoundDrawables[2] != null)
        assertTrue(label(selector, "Noord").compoundDrawables[2] == null)
    }

    @Test
    fun aFontScaleChoiceClosesItsDialogWithThatOptionAloneSelectedAndScalesTheArticle() {
        val activity = FeedUi.openNews().get()
        activity.tapText("Treinverkeer hersteld na storing bij het station")
        fun openDialog(): android.app.Dialog {
            activity.onScreen<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_font_scale, 0)
            FeedUi.idle()
            return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }
        openDialog().findViewById<View>(R.id.medium)!!.performClick()
        FeedUi.idle()

        val dialog = openDialog()
        assertTrue(dialog.findViewById<View>(R.id.medium)!!.isSelected) // the stored choice
        dialog.findViewById<View>(R.id.large)!!.performClick()
        FeedUi.idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf(false, false, true), listOf(R.id.small, R.id.medium, R.id.large).map { dialog.findViewById<View>(it)!!.isSelected })
        assertEquals(150, activity.findViewById<WebView>(R.id.webview)!!.settings.textZoom)
    }
}

/** What the feed's tests share: a new install taken to the news screen, and the screen read as a user reads it. */
internal object FeedUi {

    /**
     * Launches a new install and goes as a user through the onboarding, the authentication screen (skipped) and the
     * consent layer (all accepted) to the news screen.
     */
    fun openNews(): ActivityController<MainActivity> {
        val controller = launchMainActivity()
        val activity = controller.get()
        settle()
        passOnboarding(activity)
        activity.findViewById<View>(R.id.home)?.takeIf { it.isShown }?.performClick()
        settle()
        answerConsentLayer(acceptAll = true)
        idle()
        return controller
    }

    /**
     * Shows a tab of the news screen as its tab does, but without the pager's scroll animation: Robolectric runs
     * that animation's frames only when the test moves the clock, and a list that gets its items mid-scroll (the
     * advertisements list, which has no fixed size) stays un-laid-out, its layout request eaten by the scrolling pager.
     */
    fun showTab(activity: MainActivity, index: Int) {
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(index, false)
        idle()
    }

    /**
     * Lets the main looper's clock run on (animations, frames, sampled flows) and the app's calls to the server come
     * back (settle()), three times.
     */
    fun idle() = repeat(3) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** The texts on screen. */
internal fun MainActivity.screenTexts(): List<String> = mutableListOf<String>().also { collectTexts(window.decorView, it) }

private fun collectTexts(view: View, into: MutableList<String>) {
    if (!view.isShown) return
    if (view is TextView) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
}

/** Taps the text on screen (its nearest clickable view) and lets the app answer. */
internal fun MainActivity.tapText(text: String) {
    settleUntil("'$text' on screen") { findOnScreen(window.decorView) { it is TextView && it.text.toString() == text } != null }
    var view: View? = findOnScreen(window.decorView) { it is TextView && it.text.toString() == text }
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    FeedUi.idle()
}

/** The view with this id that is on screen (pagers hold more than one). */
internal inline fun <reified T : View> MainActivity.onScreen(id: Int): T =
    findOnScreen(window.decorView) { it.id == id && it is T } as T? ?: error("no ${resources.getResourceEntryName(id)} on screen")

internal fun findOnScreen(view: View, test: (View) -> Boolean): View? {
    if (!view.isShown) return null
    if (test(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findOnScreen(view.getChildAt(i), test)?.let { return it }
    return null
}
