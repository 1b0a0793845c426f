package app.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import android.content.res.Resources
import app.system.ArticleRepository
import app.reader.model.ArticleDetail
import app.reader.model.ReaderEvent
import app.util.formatDutchDate
import app.livedata.debounce
import newspaper.page.ArticleTarget
import app.tracking.ReaderEventsTracker
import app.state.State
import java.io.File
import java.util.UUID

class ArticleViewModel(
    val newspaperRepository: ArticleRepository,
    target: ArticleTarget,
    articleDetailBackupFile: File?,
    val readerEventsTracker: ReaderEventsTracker,
) : ViewModel() {
    var startTime: Long = 0

    private val articleDetail: LiveData<State<ArticleDetail>> = liveData {
        emit(State.LoadRequested)
        val data = newspaperRepository.importBackup(
            file = articleDetailBackupFile,
            issue = target.newspaperIssueId,
            articleId = target.articleId,
            pageFrameRelativePath = target.pageFrameRelativePath,
            selectedArticleImages = target.articleImages,
        )
        if (data == null) {
            emit(State.NoSuchFile())
        } else {
            emit(State.Success(data))
            showPage(0)
        }
    }

    private val mutableImageUrl = MutableLiveData<String?>()

    val imageUrl: LiveData<String?> = mutableImageUrl

    private val mutableImageLabel = MutableLiveData<ImageCollectionLabel?>()

    val imageLabel: LiveData<ImageCollectionLabel?> = mutableImageLabel

    private val mutableTitleVisible = MutableLiveData(true)

    val titleVisible: LiveData<Boolean> = mutableTitleVisible

    val readingStatus =
        newspaperRepository.observeMaxAge().debounce()

    val readingSession = ReaderEvent.Article(
        pageNumber = target.pageNumber ?: 0,
        issueDate = target.publicationDate.formatDutchDate(),
        section = target.sectionName,
        articleId = target.articleId,
        sessionId = UUID.randomUUID().toString()
    )

    var displaySize: Display = Resources.getSystem().displayMetrics.let {
        Display(
            it.widthPixels,
            it.heightPixels,
        )
    }


    fun showPage(page: Int) {
        if (articleDetail.value is State.Success<*>) {
            val articleContent = (articleDetail.value as State.Success<ArticleDetail>).data
            val selectedPageUri =
                articleContent.images.getOrNull(page)?.captionFileUri

            mutableImageUrl.value = selectedPageUri?.toString()
            val current = mutableImageLabel.value
            mutableImageLabel.value = current?.copy(position = page + 1) ?: ImageCollectionLabel(
                position = page,
                total = articleContent.images.size
            )
        }
    }
}
