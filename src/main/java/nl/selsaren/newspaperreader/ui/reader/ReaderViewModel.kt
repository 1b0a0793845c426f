/*
 * Holds the reader screen state for one issue and turns page, side and zoom input into observable
 * state and tracking events. Construction starts three independent coroutines, which load the
 * issue, the pages and the first-launch flag, in no fixed order of completion. Page changes go
 * through onPageSelected into setCurrentPage, and setCurrentPage ignores every call until the
 * issue has loaded. Several public properties expose the same backing LiveData under different
 * names, so writing through one is seen by all of them. Navigation, section and fullscreen state
 * are derived by combining these sources.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter
import app.reader.NavigationState
import app.reader.model.Issue
import app.reader.model.ReaderEvent
import app.system.AccessibilityStatus
import app.system.ArticleRepository
import app.tracking.ReaderEventsTracker
import app.util.formatDutchDate
import app.util.combineLatestPair
import app.util5.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.R

class ReaderViewModel(
    private val issueId: String,
    val pageToGridEnabled: Boolean,
    private val newspaperRepository: ArticleRepository,
    internal val readerEventsTracker: ReaderEventsTracker,
    private val isTablet: Boolean,
    internal val displayDateFormatter: DateFormatter,
    private val accessibilityStatus: AccessibilityStatus
) : ViewModel() {

    /**
     * Each showNavigationButtons call cancels this job and replaces it, so only the latest
     * three-second timer ends the visibility.
     */
    private var navigationButtonsJob: Job? = null
    /**
     * Cancelled before a newer page is persisted, so a write still pending for an older page is
     * dropped.
     */
    private var currentPageJob: Job? = null
    /**
     * A plain copy of the selected page read by navigationState. It is not observable, so changing
     * it alone does not recompute navigationState.
     */
    private var currentPageIndexValue: Int = 0

    /**
     * Eager sharing starts collecting immediately. The value stays false until the repository
     * emits.
     */
    private val navigationButtonsSetting = newspaperRepository.observeNavigationButtonsEnabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _pages = MutableLiveData<ReaderPages>()
    val pages: LiveData<ReaderPages> = _pages
    val readerPages: LiveData<ReaderPages> = _pages
    val pagesData: LiveData<ReaderPages> = _pages

    internal val issueData = MutableLiveData<Issue>()
    val issue: LiveData<Issue> = issueData
    /**
     * The mapping only re-emits per issue, but the callable reads issueData when it is invoked, so
     * it always formats the latest issue.
     */
    val formattedDate: LiveData<() -> String?> = issue.map { FormatDateReference(this) }
    val issueDateText: LiveData<String> = issue.map { displayDateFormatter.format(it.publicationDate) }
    val publicationDateTitle: LiveData<TitleOfDay> = issueDateText.map { TitleOfDay(it) }
    val coverUrl: LiveData<String> = issue.map { it.thumbnailUrl }

    private val selectedPosition = MutableLiveData(0)
    val currentPageIndex: LiveData<Int> = selectedPosition
    val pagePosition: LiveData<Int> = selectedPosition
    val currentPage: LiveData<Int> = selectedPosition

    private val currentPageSide = MutableLiveData(PageSide.LEFT)
    val pageSide: MutableLiveData<PageSide> = currentPageSide
    val pageHalf: LiveData<PageSide?> = currentPageSide

    private val tapPageSide = MutableLiveData(PageSide.LEFT)

    private val _readerActions = MutableLiveData<ReaderAction?>()
    val readerActions: LiveData<ReaderAction?> = _readerActions
    val toIssuePagePosition: MutableLiveData<ReaderAction?> = _readerActions
    val actions: MutableLiveData<ReaderAction?> = _readerActions

    private val _backNavigation = MutableLiveData<Event<Boolean>>()
    val backNavigation: LiveData<Event<Boolean>> = _backNavigation

    private val isPageLoading = MutableLiveData(false)

    private val isNotInterstitial = MutableLiveData(true)

    private val isOverviewShown = MutableLiveData(false)
    val menuItemsVisible: LiveData<Boolean> = isOverviewShown.map { !it }

    val selectorVisible = MutableLiveData(false)
    val sectionIconResource: LiveData<Int> =
        selectorVisible.map { if (it) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down }
    val toolbarArrowState: LiveData<Int> = MutableLiveData(R.drawable.ic_arrow_back_reader)

    val hasMultipleSections = pages.map { it.sectionPages.size > 1 }

    // Title of the section the selected page belongs to, empty when it has none.
    private val sectionName = pages.combineLatestPair(selectedPosition)
        .combineLatestPair(currentPageSide)
        .map { (pageAndSide, _) ->
            val (page, position) = pageAndSide
            // A position outside the loaded pages gives an empty name. The page side is combined
            // only so a side change re-emits, and its value is discarded.
            page.pages.getOrNull(position)?.section?.sectionName.orEmpty()
        }

    val hasSectionTitle = sectionName.map { it.isNotEmpty() }
    val sectionTitle: LiveData<SectionTitle?> = sectionName.map { name -> name.takeIf { it.isNotEmpty() }?.let(::SectionTitle) }
    val toolbarTitle: LiveData<String> = sectionName

    private val isSpreadVisible = MutableLiveData(isTablet)

    private val isFullscreenRequested = MutableLiveData(false)

    /**
     * Combine emits only after both sources have produced a value. From then on it is true only
     * while the repository flag is true and the current page is not interstitial.
     */
    val isFullscreenOptionEnabled = combine(
        newspaperRepository.observeBackgroundSync(),
        isNotInterstitial.asFlow()
    ) { notificationsEnabled, isSpread ->
        notificationsEnabled && isSpread
    }.asLiveData()

    val isFullscreen = combine(
        newspaperRepository.observeBackgroundSync(),
        isFullscreenRequested.asFlow()
    ) { enabled, isFullscreen ->
        enabled && isFullscreen
    }.asLiveData()
    val isFullScreen: LiveData<Boolean> = isFullscreen

    /**
     * Seeded from the setting's value at construction time. Later changes arrive only through
     * showNavigationButtons.
     */
    private val navigationButtonsEnabled = MutableLiveData(navigationButtonsSetting.value)

    private val framesContourVisible = MutableLiveData(false)
    val areFramesContourVisible: LiveData<Boolean> = framesContourVisible
    val contourVisibility: LiveData<Boolean> = framesContourVisible

    val navigationState = navigationButtonsEnabled.combineLatestPair(isNotInterstitial)
        .map { (navigationEnabled, notInterstitial) ->
            if (navigationEnabled && notInterstitial) {
                // Example: index 0 gives NEXT even for a one-page issue. With 10 pages, index 9
                // gives PREVIOUS and index 4 gives BOTH. While the pages are not loaded,
                // isLastPage is false, so any index above 0 gives BOTH.
                if (currentPageIndexValue == 0) {
                    NavigationState.NEXT
                } else {
                    val isLastPage = pages.value?.let { currentPageIndexValue == it.count - 1 } ?: false
                    if (isLastPage) NavigationState.PREVIOUS else NavigationState.BOTH
                }
            } else {
                NavigationState.NONE
            }
        }

    init {
        viewModelScope.launch {
            // A null feed throws inside the coroutine, so the issue and the first page are never
            // set.
            val issue = newspaperRepository.loadFeed(issueId)
                ?: throw IllegalStateException("Unable to retrieve given newspaper")

            issueData.value = issue

            // The page equals issue.lastPageSeen, so nothing is persisted. The call only syncs the
            // position and emits the scroll action.
            setCurrentPage(issue.lastPageSeen)
        }

        viewModelScope.launch {
            _pages.value = newspaperRepository.loadArticle(issueId)
        }

        viewModelScope.launch {
            framesContourVisible.value = newspaperRepository.isFirstLaunch()
        }
    }

    fun setCurrentPage(pageNumber: Int) {
        // The issue must be loaded first, because the persisted copy is built from it.
        val issue = issueData.value ?: return

        selectedPosition.value = pageNumber
        _readerActions.value = ReaderAction.ToIssuePagePosition(pageNumber)
        currentPageIndexValue = pageNumber
        // Only a changed page is written. issueData is updated at once, so a repeated call with
        // the same page writes nothing. copy keeps every other field of the issue.
        if (issue.lastPageSeen != pageNumber) {
            currentPageJob?.cancel()
            val updatedIssue = issue.copy(
                lastPageSeen = pageNumber
            )
            issueData.value = updatedIssue
            currentPageJob = viewModelScope.launch {
                newspaperRepository.updateFeed(updatedIssue)
            }
        }
    }

    // Shows the navigation buttons for three seconds, after which they stay visible only when accessibility is enabled.
    fun showNavigationButtons() {
        // Does nothing when the user setting is off, so a running timer is left untouched.
        if (navigationButtonsSetting.value) {
            navigationButtonsJob?.cancel()
            navigationButtonsJob = viewModelScope.launch {
                navigationButtonsEnabled.value = true
                delay(3_000)
                // After the delay the buttons stay shown only while accessibility is enabled.
                navigationButtonsEnabled.value = accessibilityStatus.isEnabled
            }
        }
    }

    fun onPageSelected(position: Int, isTap: Boolean) {
        if (isTap) {
            // This reads selectedPosition before setCurrentPage overwrites it, so the order
            // matters. Example: with current 4, a tap to 5 or 4 gives LEFT and a tap to 3 gives
            // RIGHT.
            tapPageSide.value = if (position >= (selectedPosition.value ?: 0)) PageSide.LEFT else PageSide.RIGHT
        }
        // A position outside the loaded pages, or pages not yet loaded, counts as not
        // interstitial.
        val isInterstitial = _pages.value?.pages?.getOrNull(position) is ReaderPage.InterstitialPage
        setCurrentPage(position)
        isNotInterstitial.value = !isInterstitial
        isSpreadVisible.value = !isInterstitial && isTablet
        showNavigationButtons()
    }

    fun selectPage(position: Int, isTap: Boolean) = onPageSelected(position, isTap)

    fun updatePageSelected(position: Int) = onPageSelected(position, false)

    fun updatePageScrollState(state: Int) {
        // Any nonzero scroll state counts as loading.
        isPageLoading.value = state != 0
    }

    fun updatePageHalf(pageHalf: PageSide?) {
        // Null keeps the previous side.
        if (pageHalf != null) currentPageSide.value = pageHalf
    }

    fun onPageFocusChanged(pageHalf: PageSide?, center: PointF?) {
        updatePageHalf(pageHalf)
        if (center != null) {
            // Tracked page numbers are one-based, so position 0 is reported as 1.
            readerEventsTracker.onZoomCenterChanged(center, issueId, (selectedPosition.value ?: 0) + 1)
        }
    }

    fun onPageScaled(zoomPercentage: Int) {
        readerEventsTracker.onZoomChanged(issueId, (selectedPosition.value ?: 0) + 1, zoomPercentage)
    }

    fun updateVisibleCoordinates() {
        // Returns without tracking when the pages or the issue are not loaded or the position is
        // out of range. Unlike pageItems, this uses the page's own pageNumber.
        val page = _pages.value?.pages?.getOrNull(selectedPosition.value ?: 0) ?: return
        val issue = issueData.value ?: return
        readerEventsTracker.track(
            ReaderEvent.Page(
                issueEdition = issue.publicationDate.formatDutchDate(),
                currentPageNumber = page.pageNumber,
                currentSectionName = page.section?.sectionName,
                publicationDate = issue.publicationDate
            )
        )
    }

    fun trackArticleSelected(pageNumber: Int, issueEdition: String, sectionName: String?, articleId: String) {
        readerEventsTracker.track(ReaderEvent.ArticleSelected(issueEdition, pageNumber, sectionName, articleId))
    }

    fun articlePageSelected(side: PageSide) {
        currentPageSide.value = side
    }

    fun showReaderPage() {
        isOverviewShown.value = false
    }

    fun showCover() {
        isOverviewShown.value = true
    }

    // Back leaves the reader from a page; from the overview it goes back to the page.
    fun interceptBackButton() {
        _backNavigation.value = Event(isOverviewShown.value != true)
    }

    fun toggleFramesContourVisibility() {
        // A null value counts as false, so the toggle moves it from false to true and back.
        framesContourVisible.value = framesContourVisible.value != true
    }

    fun toggleFullscreen() {
        isFullscreenRequested.value = isFullscreenRequested.value != true
    }

    fun resetReaderState() {
        // Only the selector and the fullscreen request are reset. Page, side and overview state
        // stay as they were.
        selectorVisible.value = false
        isFullscreenRequested.value = false
    }

    fun refresh() {
        viewModelScope.launch {
            // Replaces the pages without resetting selectedPosition, so the position can point
            // past a shorter page list.
            _pages.value = newspaperRepository.loadArticle(issueId)
        }
    }

    /**
     * Emits a page event whenever the section name, position or issue changes, numbering pages
     * from one. A page-side change also re-emits here, and distinctUntilChanged drops a value
     * equal to the previous one.
     */
    val pageItems = sectionName.combineLatestPair(selectedPosition).combineLatestPair(issue)
        .map { (sectionTitleAndSelectedPage, issue) ->
            val (sectionTitle, selectedPage) = sectionTitleAndSelectedPage

            ReaderEvent.Page(
                currentPageNumber = selectedPage + 1,
                issueEdition = issue.publicationDate.formatDutchDate(),
                currentSectionName = sectionTitle,
                publicationDate = issue.publicationDate
            )
        }
        .distinctUntilChanged()
}
