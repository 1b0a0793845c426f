/*
 * Drives the digital newspaper under Robolectric as a user would. Every test starts from
 * openStand, which takes a fresh install through onboarding, the skip and the consent layer to the
 * "Krant" tab; the test then taps cards, answers dialogs and runs WorkManager jobs. Helpers read
 * the list through its ConcatAdapter's single NewspaperAdapter, turn issue ids into list
 * positions, and find download work by the issue id in its output or progress data. Downloads and
 * deletions are checked through files under filesDir/<id> and through the reader's
 * ArticleRepository. Because Koin and WorkManager live in statics across tests, newProcess clears
 * them before the class and after each test.
 */
package nl.selsaren.bravazo

import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import android.view.accessibility.AccessibilityNodeInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.model.ElraTecItem
import app.system.ArticleRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import elratec.NewspaperAdapter
import injection.ReaderKoinContext
import kotlinx.coroutines.runBlocking
import nl.selsaren.newspaperreader.ui.reader.PageReaderView
import nl.selsaren.newspaperreader.worker.AutoDeletionWorker
import org.junit.After
import org.koin.core.KoinApplication
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.io.File
import java.time.Duration
import java.util.Calendar

/**
 * The digital newspaper: the stand ("Krant"), downloading an issue through WorkManager, the paywall of subscriber-only
 * issues, the page reader, the downloads overview and the auto-deletion of old issues.
 */
@RunWith(AppTestRunner::class)
class NewspaperTest {

    private val server = StandInServer.shared()

    @After
    fun serverBack() {
        // Restarts the server first, so a test that ended with it stopped does not leave the next
        // test's first load failing.
        server.start()
        newProcess()
    }

    companion object {
        /**
         * Robolectric keeps one sandbox's statics for all tests of a run, so a new install would find the reader's Koin
         * (its Room database) and WorkManager of an earlier test, with that test's files directory. A new process
         * starts without them.
         */
        @JvmStatic
        @BeforeClass
        fun newProcess() {
            // Opened by reflection because the field is private; it is static, so get and set take
            // null as their receiver.
            val koin = ReaderKoinContext::class.java.getDeclaredField("koinApplication").apply { isAccessible = true }
            // Closing drops the singletons that the reader's module objects (statics too) keep.
            (koin.get(null) as KoinApplication?)?.close()
            // Nulled after closing, so that no later test can reach the closed application through
            // this field.
            koin.set(null, null)
            // WorkManager.getInstance hands back these statics when they are set, so both are
            // cleared or the next test would get the previous test's instance and its database.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
    }

    /**
     * Uses the resource entry name instead of the id, so the assertions compare readable names
     * such as "loginFragment"; it is null when there is no destination.
     */
    private fun MainActivity.destination() =
        getNavController().currentDestination?.let { resources.getResourceEntryName(it.id) }

    /** A new install through onboarding, "Overslaan" and the consent layer (all accepted), then the bottom menu's "Krant". */
    private fun openStand(beforeKrant: () -> Unit = {}): MainActivity {
        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        // The authentication toolbar's home item is the skip action; performIdentifierAction runs
        // it as a tap would.
        activity.findViewById<Toolbar>(R.id.authentication_top_app_bar)!!.menu.performIdentifierAction(R.id.home, 0)
        settle()
        answerConsentLayer(acceptAll = true)
        beforeKrant()
        activity.selectTab("Krant")
        return activity
    }

    private fun MainActivity.selectTab(title: String) {
        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Picks the menu item by its visible title. first throws if no item has that title, and
        // setting selectedItemId navigates as a tap on that item does.
        navigation.selectedItemId = (0 until navigation.menu.size()).map { navigation.menu.getItem(it) }
            .first { it.title == title }.itemId
        settle()
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The issues the list shows, in order. */
    private fun MainActivity.issueIds(): List<String> {
        // single fails unless the ConcatAdapter holds exactly one NewspaperAdapter. Items that are
        // neither Preview nor Hero, such as headers, are dropped, so the result holds only issue
        // ids.
        val adapter = (list().adapter as ConcatAdapter).adapters.filterIsInstance<NewspaperAdapter>().single()
        return adapter.snapshot().items.mapNotNull { (it as? ElraTecItem.Preview)?.newspaper?.id ?: (it as? ElraTecItem.Hero)?.newspaper?.id }
    }

    /** The card of an issue in the list (stand or downloads overview). */
    private fun MainActivity.issueCard(id: String): View {
        val concat = list().adapter as ConcatAdapter
        val adapter = concat.adapters.filterIsInstance<NewspaperAdapter>().single()
        // Position in the RecyclerView equals the item counts of the adapters ahead of
        // NewspaperAdapter plus the index inside it. For example, one header adapter with 1 item
        // puts index 0 at position 1.
        val offset = concat.adapters.takeWhile { it !== adapter }.sumOf { it.itemCount }
        // first throws when the issue is not in the adapter, so a missing id fails here with
        // NoSuchElementException.
        val index = (0 until adapter.itemCount).first {
            when (val item = adapter.peek(it)) {
                is ElraTecItem.Hero -> item.newspaper.id == id
                is ElraTecItem.Preview -> item.newspaper.id == id
                else -> false
            }
        }
        // Returns a holder only for a position that is laid out. A card outside the visible part
        // of the list fails the !! here, which is why the first test asks for a tall screen.
        return list().findViewHolderForAdapterPosition(offset + index)!!.itemView
    }

    private fun MainActivity.tapIssue(id: String) {
        issueCard(id).performClick()
        settle()
    }

    /**
     * Null when no dialog has been shown yet. The cast fails if the latest dialog is not an
     * AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun answerDialog(button: Int) {
        latestDialog()!!.getButton(button).performClick()
        settle()
    }

    /**
     * get() blocks on the work query. The id is matched in outputData, which a finished work
     * carries, and in progress, which a running work carries, so a download is found in either
     * phase.
     */
    private fun MainActivity.downloadWork(id: String) = WorkManager.getInstance(this).getWorkInfosByTag("DownloadWorker").get()
        .filter { it.outputData.getString("extra_newspaper_id") == id || it.progress.getString("extra_newspaper_id") == id }

    /**
     * An issue's files are expected in a directory named after its id; the tests treat its
     * existence as "downloaded".
     */
    private fun MainActivity.issueDir(id: String) = File(filesDir, id)

    /** Whether the issue's card shows it downloaded: neither the download button nor a progress. */
    private fun MainActivity.markedDownloaded(id: String) = issueCard(id).let {
        // Both views must be hidden. A card whose download is still running shows stateDownloading
        // and so still counts as not downloaded.
        !it.findViewById<View>(R.id.stateDownload)!!.isShown && !it.findViewById<View>(R.id.stateDownloading)!!.isShown
    }

    /** Downloads the free issue DN-0 as a visitor does (tap it, allow downloading over a metered network) until it is done. */
    private fun MainActivity.downloadFreeIssue() {
        tapIssue("DN-0")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // Waits for both the work and the card. The work can succeed before the list rebinds, and
        // later taps depend on the card's downloaded state.
        settleUntil("downloaded DN-0") { downloadWork("DN-0").any { it.state == WorkInfo.State.SUCCEEDED } && markedDownloaded("DN-0") }
    }

    private fun MainActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.login_email_input)!!.setText(email)
        findViewById<EditText>(R.id.login_password_input)!!.setText(password)
        findViewById<View>(R.id.login_button)!!.performClick()
        settle()
    }

    private fun MainActivity.toolbarAction(toolbarId: Int, itemId: Int) {
        findViewById<Toolbar>(toolbarId)!!.menu.performIdentifierAction(itemId, 0)
        settle()
    }

    // ---- the jobs

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: both pages of the list show
    fun theKrantTabListsTheIssuesOfTheServerNewestFirst() {
        val activity = openStand()

        assertEquals("solroLioPagerFragment", activity.destination())
        // This build shows one category, so no tabs.
        assertFalse(activity.findViewById<View>(R.id.tabLayout)!!.isShown)
        // The expected order is newest first, and DN-100 is on the list's second page, so this
        // also checks that the second page is loaded.
        assertEquals(listOf("DN-0", "DZ-0", "DN-1", "DN-100"), activity.issueIds())
        // None is downloaded yet: each card offers the download.
        for (id in activity.issueIds()) {
            assertTrue(activity.issueCard(id).findViewById<View>(R.id.stateDownload)!!.isShown)
        }
    }

    @Test
    fun aFreeIssueDownloadsThroughTheWorkerAndIsMarkedDownloaded() {
        val activity = openStand()
        assertTrue("DN-100" in activity.issueIds()) // the stand's list has its second page
        activity.tapIssue("DN-0")
        // Nothing is downloaded before the visitor allows downloading over a metered network.
        assertTrue(latestDialog()!!.isShowing)
        assertTrue(activity.downloadWork("DN-0").isEmpty())

        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // isFinished holds for succeeded, failed and cancelled alike. The next assertion then
        // requires exactly one work, and that it succeeded.
        settleUntil("finished download") { activity.downloadWork("DN-0").any { it.state.isFinished } }

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), activity.downloadWork("DN-0").map { it.state })
        assertTrue(File(activity.issueDir("DN-0"), "index.json").isFile)
        assertTrue(File(activity.issueDir("DN-0"), "pages/page-1.png").isFile)
        // The downloaded archive must not remain in cacheDir once its contents are in the issue
        // directory.
        assertFalse(File(activity.cacheDir, "DN-0.zip").exists())
        settleUntil("card marked downloaded") { activity.markedDownloaded("DN-0") }
    }

    @Test
    fun aDownloadedIssueOpensInTheReaderWithItsPages() {
        val activity = openStand()
        activity.downloadFreeIssue()

        activity.tapIssue("DN-0")

        assertEquals("newspaperReaderFragment", activity.destination())
        assertFalse(activity.findViewById<View>(R.id.bottom_navigation)!!.isShown)
        val pager = activity.findViewById<ViewPager2>(R.id.reader_pager)!!
        // The issue has at least three pages, so the pager can move forward from the first page.
        assertTrue(pager.adapter!!.itemCount >= 3)
        val page = activity.findViewById<PageReaderView>(R.id.page_reader_view)!!
        assertTrue(page.isShown)
        assertEquals("page-1", page.page!!.page.id)
        assertEquals("Voorpagina", activity.findViewById<TextView>(R.id.toolbarSectionTitle)!!.text.toString())

        activity.findViewById<View>(R.id.btnNext)!!.performClick()
        settle()
        assertEquals(1, pager.currentItem)
        assertEquals("Regio", activity.findViewById<TextView>(R.id.toolbarSectionTitle)!!.text.toString())
    }

    @Test
    fun aSubscriberOnlyIssueIsRefusedToVisitorsAndReadersAndLeadsToLogin() {
        val activity = openStand()
        activity.tapIssue("DN-1")
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        // The refusal ends on the login screen before any work is enqueued and before the issue
        // directory is created.
        assertEquals("loginFragment", activity.destination())
        assertTrue(activity.downloadWork("DN-1").isEmpty())
        assertFalse(activity.issueDir("DN-1").exists())

        // A registered reader without a subscription is refused as well.
        activity.logIn("lezer@news.example", "Lezer2024!")
        // After logging in, the app returns to the stand, and the same issue is tried again with
        // that account.
        assertEquals("solroLioPagerFragment", activity.destination())
        activity.tapIssue("DN-1")

        assertEquals("loginFragment", activity.destination())
        assertTrue(activity.downloadWork("DN-1").isEmpty())
        assertFalse(activity.issueDir("DN-1").exists())
    }

    @Test
    fun theDownloadsOverviewListsDownloadedIssuesAndDeletesTheSelectedOnes() {
        val activity = openStand()
        activity.downloadFreeIssue()

        activity.toolbarAction(R.id.toolbar, R.id.menu_item_search_offline_issues)
        assertEquals("downloadsOverviewFragment", activity.destination())
        assertEquals(listOf("DN-0"), activity.issueIds())

        activity.toolbarAction(R.id.toolbar, R.id.settings)
        assertTrue(activity.findViewById<View>(R.id.secondToolbar)!!.isShown)
        activity.tapIssue("DN-0")
        activity.toolbarAction(R.id.secondToolbar, R.id.delete)
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        assertEquals(emptyList<String>(), activity.issueIds())
        assertFalse(activity.issueDir("DN-0").exists())
        assertTrue(activity.findViewById<View>(R.id.toolbar)!!.isShown)
    }

    @Test
    fun theChosenAutoDeletionPeriodRemovesIssuesDownloadedLongerAgo() {
        val activity = openStand()
        activity.downloadFreeIssue()

        activity.toolbarAction(R.id.toolbar, R.id.menu_item_search_issues_settings)
        assertEquals("accountFragment", activity.destination())
        val value = activity.findViewById<TextView>(R.id.account_auto_deletion_value)!!
        assertEquals("Nooit", value.text.toString())
        value.performClick()
        settle()
        // Clicks the dialog's first list row (position 0) without a view, as a tap on that row
        // would.
        latestDialog()!!.listView.performItemClick(null, 0, 0) // "Na 1 week"
        settle()
        assertEquals("Na 1 week", value.text.toString())

        // The daily worker keeps an issue downloaded today, and removes it once it is eight days old.
        val repository = ReaderKoinContext.koin.get<ArticleRepository>()
        runAutoDeletion(activity)
        assertTrue(activity.issueDir("DN-0").exists())

        runBlocking {
            val issue = repository.loadFeed("DN-0")!!
            // Moves the download date back 8 days. With the "Na 1 week" period, 8 days is longer
            // than 7, so the next run must delete the issue, whereas today's date kept it.
            repository.updateFeed(issue.copy(downloadedDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -8) }.time))
        }
        runAutoDeletion(activity)
        assertFalse(activity.issueDir("DN-0").exists())
        // The deletion removes the repository row as well as the directory.
        assertNull(runBlocking { repository.loadFeed("DN-0") })
    }

    // ---- rules and error paths

    @Test
    fun aSubscriberWhoLogsInAfterTheRefusalDownloadsTheIssue() {
        val activity = openStand()
        activity.tapIssue("DN-1")
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        activity.logIn("abonnee@news.example", "Krant2024!")
        assertEquals("solroLioPagerFragment", activity.destination())

        activity.tapIssue("DN-1")
        // An extra settle lets the enqueued download run to completion before its state is read.
        settle()

        assertEquals(listOf(WorkInfo.State.SUCCEEDED), activity.downloadWork("DN-1").map { it.state })
        assertTrue(File(activity.issueDir("DN-1"), "index.json").isFile)
    }

    @Test
    fun theReaderResumesAtTheLastPageSeenAndATappedFrameOpensItsArticle() {
        val activity = openStand()
        activity.downloadFreeIssue()
        activity.tapIssue("DN-0")
        activity.findViewById<View>(R.id.btnNext)!!.performClick()
        settle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("solroLioPagerFragment", activity.destination())

        activity.tapIssue("DN-0")
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.reader_pager)!!.currentItem)

        activity.findViewById<View>(R.id.btnPrevious)!!.performClick()
        settle()
        // A tap on the page's first frame (as TalkBack does it) opens that frame's article.
        val page = activity.findViewById<PageReaderView>(R.id.page_reader_view)!!
        val frame = page.page!!.page.frames.first()
        // The page's accessibility provider addresses each frame region by the hash code of its
        // contour, so the test builds the virtual view id the same way to click the first region.
        page.accessibilityNodeProvider.performAction(frame.frameRegions.first().contour.hashCode(), AccessibilityNodeInfo.ACTION_CLICK, null)
        settle()
        // The frame's article (1, "Nieuwe fietsbrug over de haven geopend") opens in the app's article screen.
        assertEquals("1", frame.articleId)
        val article = activity.findViewById<WebView>(R.id.webview)!!
        // The article id is followed by "#", so any fragment the article screen adds comes after
        // the id itself.
        assertTrue(shadowOf(article).lastLoadedUrl, shadowOf(article).lastLoadedUrl.contains("/api/v1/Render/Article/1#"))
    }

    @Test
    fun theSectionTitleOpensTheSectionSheetAndASectionOpensItsFirstPage() {
        val activity = openStand()
        activity.downloadFreeIssue()
        activity.tapIssue("DN-0")
        activity.findViewById<View>(R.id.toolbarSection)!!.performClick()
        settle()

        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Pages: Voorpagina, Regio, Regio, Advertentie, Advertentie, Sport. Each news section is listed once.
        val sections = sheet.findViewById<RecyclerView>(R.id.sectionsRecyclerView)!!
        // Only the rows the sheet has laid out are children. The first TextView in each row is
        // taken as the section's name.
        val rows = mutableListOf<View>().also { list -> for (i in 0 until sections.childCount) list += sections.getChildAt(i) }
        val names = rows.map { row -> (findOnScreen(row) { it is TextView } as TextView).text.toString() }
        assertEquals(listOf("Voorpagina", "Regio", "Sport"), names)
        rows[names.indexOf("Regio")].performClick()
        settle()
        assertFalse(sheet.isShowing)
        // Regio's first page is the second page, index 1, by the page order given above.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.reader_pager)!!.currentItem) // Regio's first page
        assertEquals("Regio", activity.findViewById<TextView>(R.id.toolbarSectionTitle)!!.text.toString())
    }

    @Test
    fun withItsSettingOnTheReaderShowsThePageButtonsThatLeadSomewhereForAWhile() {
        val activity = openStand()
        // Turned on before the reader opens, so the reader starts with the buttons' setting
        // already on.
        runBlocking { ReaderKoinContext.koin.get<ArticleRepository>().setNavigationButtonsEnabled(true) } // the buttons' setting
        activity.downloadFreeIssue()
        activity.tapIssue("DN-0")
        val previous = activity.findViewById<View>(R.id.btnPrevious)!!
        val next = activity.findViewById<View>(R.id.btnNext)!!
        // On the first page only the next button leads somewhere, so only it shows.
        assertFalse(previous.isShown) // the first page
        assertTrue(next.isShown)

        next.performClick()
        settle()
        assertTrue(previous.isShown && next.isShown)
        val pager = activity.findViewById<ViewPager2>(R.id.reader_pager)!!
        // Steps one page at a time until the last index, itemCount - 1, is reached.
        while (pager.currentItem < pager.adapter!!.itemCount - 1) {
            next.performClick()
            settle()
        }
        assertTrue(previous.isShown) // the last page
        assertFalse(next.isShown)

        // Moves the main looper's clock 4 seconds forward with no input, after which both buttons
        // are hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        settle()
        assertFalse(previous.isShown || next.isShown)
    }

    @Test
    fun withTheServerDownTheStandShowsItsErrorAndADownloadFailsWithAMessage() {
        // The server is stopped before the tab is chosen, so the stand's first load fails and
        // shows errorView.
        val activity = openStand { server.stop() }
        val error = activity.findViewById<View>(R.id.errorView)!!
        assertTrue(error.isShown)

        server.start()
        activity.findViewById<View>(R.id.secondButton)!!.performClick() // try again
        settle()
        assertFalse(error.isShown)
        assertEquals(listOf("DN-0", "DZ-0", "DN-1", "DN-100"), activity.issueIds())

        activity.tapIssue("DN-0")
        // The server goes down between the tap and the metered-network answer. The failure shows a
        // toast, and no work or directory is left behind.
        server.stop()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Er is iets misgegaan", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.downloadWork("DN-0").isEmpty())
        assertFalse(activity.issueDir("DN-0").exists())
    }

    /**
     * Runs the auto-deletion worker once, right away, and requires that it succeeds. get() blocks
     * until the work's info is available.
     */
    private fun runAutoDeletion(activity: MainActivity) {
        val request = OneTimeWorkRequest.Builder(AutoDeletionWorker::class.java).build()
        WorkManager.getInstance(activity).enqueue(request)
        settle()
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(activity).getWorkInfoById(request.id).get().state)
    }
}
