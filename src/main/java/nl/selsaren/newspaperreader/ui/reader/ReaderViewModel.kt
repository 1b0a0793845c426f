package nl.selsaren.newspaperreader.ui.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.date.DateFormatter
import app.reader.NavigationState
import app.reader.item.PageItem
import app.reader.model.Issue
import app.reader.model.ReaderEvent
import app.system.AccessibilityStatus
import app.system.ArticleRepository
import app.tracking.ReaderEventsTracker
import app.util.DutchDates
import app.util.combineLatestPair
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import newspaper.page.PageSide
import newspaper.page.ReaderPage
import newspaper.page.ReaderPages

class ReaderViewModel(
    private val issueId: String,
    private val newspaperRepository: ArticleRepository,
    private val readerEventsTracker: ReaderEventsTracker,
    private val isTablet: Boolean,
    internal val displayDateFormatter: DateFormatter,
    private val accessibilityStatus: AccessibilityStatus
) : ViewModel() {

    private var navigationButtonsJob: Job? = null
    private var currentPageJob: Job? = null
    private var currentPageIndex: Int = 0

    private val autoDeletionEnabled = newspaperRepository.observeAutoDeletionEnabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _pages = MutableLiveData<ReaderPages>()
    val pages: LiveData<ReaderPages> = _pages

    internal val issueData = MutableLiveData<Issue>()
    val issue: LiveData<Issue> = issueData
    val formattedDate: LiveData<() -> String?> = issue.map { FormatDateReference(this) }

    private val selectedPosition = MutableLiveData(0)

    private val currentPageSide = MutableLiveData(PageSide.LEFT)

    private val tapPageSide = MutableLiveData(PageSide.LEFT)

    private val _readerActions = MutableLiveData<ReaderAction?>()
    val readerActions: LiveData<ReaderAction?> = _readerActions

    private val isPageLoading = MutableLiveData(false)

    private val isNotInterstitial = MutableLiveData(true)

    val hasMultipleSections = pages.map { it.sections.size > 1 }

    // Title of the section the selected page belongs to, empty when it has none.
    private val sectionTitle = pages.combineLatestPair(selectedPosition)
        .combineLatestPair(currentPageSide)
        .map { (pageAndSide, _) ->
            val (page, position) = pageAndSide
            page.pages[position].section?.sectionName.orEmpty()
        }

    val hasSectionTitle = sectionTitle.map { it.isNotEmpty() }

    private val isSpreadVisible = MutableLiveData(isTablet)

    private val isFullscreenRequested = MutableLiveData(false)

    val isFullscreenOptionEnabled = combine(
        newspaperRepository.observeNotificationsEnabled(),
        isNotInterstitial.asFlow()
    ) { notificationsEnabled, isSpread ->
        notificationsEnabled && isSpread
    }.asLiveData()

    val isFullscreen = combine(
        newspaperRepository.observeNotificationsEnabled(),
        isFullscreenRequested.asFlow()
    ) { enabled, isFullscreen ->
        enabled && isFullscreen
    }.asLiveData()

    private val navigationButtonsEnabled = MutableLiveData(autoDeletionEnabled.value)

    val areFramesContourVisible = liveData {
        emit(newspaperRepository.isFirstLaunch())
    }

    val navigationState = navigationButtonsEnabled.combineLatestPair(isNotInterstitial)
        .map { (navigationEnabled, isSpread) ->
            if (navigationEnabled && isSpread) {
                if (currentPageIndex == 0) {
                    NavigationState.NEXT
                } else {
                    val isLastPage = pages.value?.let { currentPageIndex == it.count - 1 } ?: false
                    if (isLastPage) NavigationState.PREVIOUS else NavigationState.BOTH
                }
            } else {
                NavigationState.NONE
            }
        }

    init {
        viewModelScope.launch {
            val issue = newspaperRepository.loadFeed(issueId)
                ?: throw IllegalStateException("Unable to retrieve given newspaper")

            issueData.value = issue

            setCurrentPage(issue.lastPageSeen)
        }

        viewModelScope.launch {
            _pages.value = newspaperRepository.loadArticle(issueId)
        }
    }

    fun setCurrentPage(pageNumber: Int) {
        val issue = issueData.value ?: return

        selectedPosition.value = pageNumber
        _readerActions.value = ReaderAction.ToIssuePagePosition(pageNumber)
        currentPageIndex = pageNumber
        if (issue.lastPageSeen != pageNumber) {
            currentPageJob?.cancel()
            currentPageJob = viewModelScope.launch {
                newspaperRepository.updateFeed(
                    issue.copy(
                        lastPageSeen = pageNumber
                    )
                )
            }
        }
    }

    // Shows the navigation buttons for three seconds, after which they stay visible only when accessibility is enabled.
    fun showNavigationButtons() {
        if (autoDeletionEnabled.value) {
            navigationButtonsJob?.cancel()
            navigationButtonsJob = viewModelScope.launch {
                navigationButtonsEnabled.value = true
                delay(3_000)
                navigationButtonsEnabled.value = accessibilityStatus.isEnabled()
            }
        }
    }

    fun onPageSelected(position: Int, isTap: Boolean) {
        if (isTap) {
            tapPageSide.value = if (position >= (selectedPosition.value ?: 0)) PageSide.LEFT else PageSide.RIGHT
        }
        val isInterstitial = _pages.value?.pages?.get(position) is ReaderPage.InterstitialPage
        setCurrentPage(position)
        isNotInterstitial.value = !isInterstitial
        isSpreadVisible.value = !isInterstitial && isTablet
        showNavigationButtons()
    }

    val pageItems = sectionTitle.combineLatestPair(selectedPosition).combineLatestPair(issue)
        .map { (sectionTitleAndSelectedPage, issue) ->
            val (sectionTitle, selectedPage) = sectionTitleAndSelectedPage

            ReaderEvent.Page2(
                page = selectedPage + 1,
                date = DutchDates.formatDutchDate(issue.publicationDate),
                section = sectionTitle,
                publication = issue.publicationDate
            )
        }
        .distinctUntilChanged()
        .map { page2 -> PageItem(page2) }
}
