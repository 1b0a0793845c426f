/*
 * Each test opens the search screen from the podcasts overview's toolbar, then search() types a
 * keyword and sends the keyboard's search action. Results, tabs and recent searches are read
 * through screenTexts() and onScreen(). FeedUi.idle() follows every action that loads or
 * navigates. The class runs in a window 1600dp tall. The shared server is stopped in one test and
 * started again after each test.
 */
package nl.selsaren.bravazo

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** Search: a keyword's results (POST v1/Articles/Search) by category, recent searches, no results, errors. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SearchTest {

    /**
     * Shared by all tests in the run, so a stopped server would also stay stopped for later tests.
     */
    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        // Runs after every test, including a failing one, so the server is running when the next
        // test begins.
        server.start()
    }

    /** The search screen, from the search item of the podcasts overview's toolbar. */
    private fun openSearch(): MainActivity {
        val activity = FeedUi.openNews().get()
        activity.findViewById<View>(R.id.bottom_nav_podcasts)!!.performClick()
        FeedUi.idle()
        // Search opens through the toolbar item of the podcasts overview, so the bottom menu's
        // podcasts are opened first.
        activity.onScreen<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.searchInOverview, 0)
        FeedUi.idle()
        // Checks the arrival here, so that a failure to reach search is not reported as a failed
        // search.
        assertEquals(R.id.searchFragment, activity.getNavController().currentDestination?.id)
        return activity
    }

    private fun MainActivity.search(keyword: String) {
        val input = onScreen<EditText>(R.id.searchInput)
        input.setText(keyword)
        // Setting the text alone does not search; the editor action IME_ACTION_SEARCH stands for
        // the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FeedUi.idle()
    }

    @Test
    fun aKeywordListsTheMatchingArticlesAndTappingOneOpensIt() {
        val activity = openSearch()
        activity.search("fietsbrug")

        val texts = activity.screenTexts()
        assertTrue(texts.containsAll(listOf("Nieuwe fietsbrug over de haven geopend", "De brug is open: wat verandert er voor de stad?")))
        // An article that does not match the keyword is not listed.
        assertFalse("Treinverkeer hersteld na storing bij het station" in texts)

        activity.tapText("Nieuwe fietsbrug over de haven geopend")
        assertEquals(R.id.nav_article, activity.getNavController().currentDestination?.id)
        // The article screen gets the tapped result's id, 1, as its articleId argument.
        assertEquals(1, activity.getNavController().currentBackStackEntry?.arguments?.getInt("articleId"))
    }

    @Test
    fun theCategoryTabsCountTheResultsAndOneNarrowsThemToItsCategoryAlsoForTheNextKeyword() {
        val activity = openSearch()
        activity.search("fietsbrug")
        val categories = activity.onScreen<TabLayout>(R.id.searchCategories)
        // Reads the tab labels again on each call, because a new keyword rebuilds the tabs.
        val names = { (0 until categories.tabCount).map { categories.getTabAt(it)!!.text.toString() } }
        // Sorted because the order of the tabs is not asserted. "Alles (2)" counts both results,
        // one podcast and one regional article.
        assertEquals(listOf("Alles (2)", "Podcast (1)", "Regio (1)"), names().sorted())
        assertEquals("Alles (2)", categories.getTabAt(categories.selectedTabPosition)!!.text) // the list holds all

        // Picks the tab by its label's position.
        categories.getTabAt(names().indexOf("Podcast (1)"))!!.select()
        FeedUi.idle()
        assertTrue("De brug is open: wat verandert er voor de stad?" in activity.screenTexts())
        assertFalse("Nieuwe fietsbrug over de haven geopend" in activity.screenTexts())

        // The next keyword shows its own tabs only, the picked category still marked and narrowing the list.
        activity.search("derby")
        // For "derby", Alles counts 2: one podcast and one sport article.
        assertEquals(listOf("Alles (2)", "Podcast (1)", "Sport (1)"), names().sorted())
        assertEquals("Podcast (1)", categories.getTabAt(categories.selectedTabPosition)!!.text)
        assertTrue("Derbykoorts in de regio" in activity.screenTexts())
        assertFalse("Thuisclub wint de derby met 2-1" in activity.screenTexts())
    }

    @Test
    fun aSearchedKeywordIsOfferedAgainUntilTheRecentSearchesAreDeleted() {
        val activity = openSearch()
        activity.search("derby")
        // Empties the input, then leaves the search screen and opens it again, so the new screen
        // starts without a keyword and shows the recent searches.
        activity.onScreen<EditText>(R.id.searchInput).setText("")
        activity.getNavController().popBackStack()
        activity.getNavController().navigate(R.id.searchFragment)
        FeedUi.idle()
        assertEquals(1, activity.screenTexts().count { it == "derby" })

        // Tapping a recent search runs that search again.
        activity.tapText("derby")
        assertTrue("Thuisclub wint de derby met 2-1" in activity.screenTexts())

        activity.getNavController().popBackStack()
        activity.getNavController().navigate(R.id.searchFragment)
        FeedUi.idle()
        assertEquals(1, activity.screenTexts().count { it == "derby" }) // searched twice, listed once
        // Deleting the recent searches clears the list, so the keyword is no longer shown.
        activity.onScreen<View>(R.id.deleteRecentSearchesButton).performClick()
        FeedUi.idle()
        assertFalse("derby" in activity.screenTexts())
    }

    @Test
    fun aKeywordWithoutMatchesShowsTheNoResultsState() {
        val activity = openSearch()
        activity.search("olifant")

        assertTrue(activity.onScreen<View>(R.id.errorView).isShown)
        // Accepts any text that contains the keyword but is not just the keyword, so the input
        // field's own "olifant" does not count.
        assertTrue(activity.screenTexts().any { "olifant" in it && it != "olifant" }) // the title names the keyword
        assertFalse(activity.findViewById<View>(R.id.searchResultsRecyclerView)!!.isShown)
    }

    @Test
    fun withTheServerDownTheSearchShowsTheNetworkErrorAndRetrySearchesAgain() {
        val activity = openSearch()
        // The server is stopped only after the search screen has opened, so only the search
        // request meets it.
        server.stop()
        activity.search("fietsbrug")
        // The retry button is looked up while the server is still stopped, and the same view is
        // clicked after it restarts.
        val retry = activity.onScreen<View>(R.id.firstButton)

        server.start()
        retry.performClick()
        FeedUi.idle()
        assertTrue("Nieuwe fietsbrug over de haven geopend" in activity.screenTexts())
        // After a successful retry the error view is no longer shown.
        assertFalse(activity.findViewById<View>(R.id.errorView)!!.isShown)
    }
}
