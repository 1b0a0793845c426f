/*
 * Backs the article reader screen. It imports the article from a backup file through the
 * repository and exposes as LiveData the load state, the current image URL and its position label,
 * title visibility and a debounced reading status. It also reports open and close reading events
 * to the tracker. The first successful load selects image 0, and later page changes go through
 * showPage, which acts only once the article has loaded. Open and close events share one readId,
 * taken from readingSession.
 */
package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import android.os.SystemClock
import android.content.res.Resources
import app.system.ArticleRepository
import app.reader.model.ArticleContent
import app.reader.model.ReaderEvent
import app.util.formatDutchDate
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import newspaper.page.ArticleTarget
import app.tracking.ReaderEventsTracker
import app.util5.ResourceState as State
import java.io.File
import java.util.UUID

@OptIn(FlowPreview::class)
class ArticleViewModel(
    val newspaperRepository: ArticleRepository,
    target: ArticleTarget,
    articleDetailBackupFile: File?,
    val readerEventsTracker: ReaderEventsTracker,
) : ViewModel() {
    /**
     * Base for the read time in trackArticleClosed, which subtracts it from
     * SystemClock.elapsedRealtime and truncates to whole seconds. For example, 95,800 ms after
     * startTime gives 95 seconds.
     */
    var startTime: Long = 0

    /**
     * The liveData builder starts only when observed, so the import runs lazily; observers see
     * LoadRequested first and then the result.
     */
    internal val articleDetail: LiveData<State<ArticleContent>> = liveData {
        emit(State.LoadRequested)
        val data = newspaperRepository.importBackup(
            file = articleDetailBackupFile,
            issue = target.newspaperIssueId,
            articleId = target.articleId,
            pageFrameRelativePath = target.pageFrameRelativePath,
            selectedArticleImages = target.articleImages,
        )
        if (data == null) {
            emit(State.LoadingState())
        } else {
            emit(State.SuccessState<ArticleContent>(data))
            // showPage reads articleDetail.value, so it must run after the success emit. Called
            // before it, the state check in showPage would fail and no image or label would be
            // set.
            showPage(0)
        }
    }

    private val mutableImageUrl = MutableLiveData<String?>()

    val imageUrl: LiveData<String?> = mutableImageUrl

    private val mutableImageLabel = MutableLiveData<ImageCollectionLabel?>()

    val imageLabel: LiveData<ImageCollectionLabel?> = mutableImageLabel

    internal val mutableTitleVisible = MutableLiveData(true)

    val titleVisible: LiveData<Boolean> = mutableTitleVisible

    /**
     * Debounced by 300 ms, so values the repository emits less than 300 ms apart collapse into the
     * last one.
     */
    val readingStatus =
        newspaperRepository.observeMaxAge().debounce(READING_STATUS_DEBOUNCE_MILLIS).asLiveData()

    /**
     * Built once per view model, so its random readId links the open and close events of one
     * reading; a missing page number becomes 0.
     */
    val readingSession = ReaderEvent.Article(
        currentPageNumber = target.pageNumber ?: 0,
        issueEdition = target.publicationDate.formatDutchDate(),
        currentSectionName = target.sectionName,
        articleId = target.articleId,
        readId = UUID.randomUUID().toString()
    )

    /**
     * Read once from the system display metrics when the view model is created.
     */
    var displaySize: Display = Resources.getSystem().displayMetrics.let {
        Display(
            it.widthPixels,
            it.heightPixels,
        )
    }


    /**
     * Takes a zero-based image index and labels it one-based: with 3 images, showPage(1) gives
     * position 2 and total 3. An index out of range gives a null URL. The total is set only when
     * no label exists yet; later calls copy that label and change just the position.
     */
    fun showPage(page: Int) {
        if (articleDetail.value is State.SuccessState<*>) {
            val articleContent = (articleDetail.value as State.SuccessState<ArticleContent>).data
            val selectedPageUri =
                articleContent.articleImages.getOrNull(page)?.captionFileUri

            mutableImageUrl.value = selectedPageUri?.toString()
            val current = mutableImageLabel.value
            mutableImageLabel.value = current?.copy(position = page + 1) ?: ImageCollectionLabel(
                position = page + 1,
                total = articleContent.articleImages.size
            )
        }
    }

    /** Whether the article's title shows (see [ShowTitleTask]). */
    fun titleVisibility(): LiveData<Boolean> = liveData {
        // Each call returns a new LiveData that mirrors titleVisible through emitSource.
        with(ShowTitleTask(this@ArticleViewModel)) { emitTitleVisible() }
    }

    /**
     * Forwards the given event unchanged to readerEventsTracker.
     */
    fun trackArticleOpened(event: ReaderEvent) = ReadingStatusUpdater(this, event).update()

    /** Tracks the end of the reading session with the part of the article scrolled through. */
    fun trackArticleClosed(percentScrolled: Int) = StopReadingTask(
        this,
        ReaderEvent.ClosingArticle(
            issueEdition = readingSession.issueEdition,
            currentPageNumber = readingSession.currentPageNumber,
            currentSectionName = readingSession.currentSectionName,
            articleId = readingSession.articleId,
            readId = readingSession.readId,
            scrollPercentage = percentScrolled,
            readTimeInSecond = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt(),
        )
    ).stop()

    private companion object {
        const val READING_STATUS_DEBOUNCE_MILLIS = 300L
    }
}
