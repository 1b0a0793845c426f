/*
 * Loads one article, named by the navigation argument, and drives its screen. On creation it
 * fetches the article through fontScaleUseCase and keeps it as an AudioArticle. mediaState streams
 * the reader content from getWebViewConfigUseCase, which gives the fallback share url. The stored
 * AudioArticle feeds voice-over playback through repository and player, and mutableIsLoading is
 * the shared flag that onVoiceOverClicked and stopPlaybackIfCurrent use to know whether this
 * article's audio was started.
 */
package nl.selsaren.bravazo.article.viewmodels

import ads.AdConfiguration
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import android.support.v4.media.MediaMetadataCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import app.action.ArticleHandler
import app.action.ArticleWebViewAction
import app.action.MediaHandler
import app.model.Article
import app.model.ArticleType
import app.model.ReaderContent
import nl.selsaren.bravazo.article.ui.ArticleFragmentArgs
import grid.components.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.domain.model.AudioArticle
import app.state.ResultState
import player.MediaPlayerWrapper
import app.usecase.GetArticle
import app.usecase.GetAudioArticle
import app.usecase.GetEventsUseCase
import app.usecase.UserSessionUseCase
import app.util5.Event as RouteEvent

@HiltViewModel
class ArticleViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: GetAudioArticle,
    internal val adConfiguration: AdConfiguration,
    private val player: MediaPlayerWrapper,
    private val analytics: AnalyticsLogger,
    private val fontScaleUseCase: GetArticle,
    private val articleUseCase: GetEventsUseCase,
    private val getWebViewConfigUseCase: UserSessionUseCase,
) : ViewModel() {

    /**
     * Read once from the saved navigation arguments; its string form is both the key for the
     * reader content request and the media id matched against the player.
     */
    private val articleId = ArticleFragmentArgs.fromSavedStateHandle(savedStateHandle).articleId

    private val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> get() = mutableResult

    private val mutableIsLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    private val mutableArticle = MutableLiveData<AudioArticle>()
    val audioArticle: LiveData<AudioArticle> get() = mutableArticle

    /**
     * asLiveData only collects while content has an active observer, so mediaState.value stays
     * null until reader content has been emitted; items of other ReaderContent types are dropped.
     */
    internal val mediaState: LiveData<ReaderContent.Article> = flow {
        emitAll(
            getWebViewConfigUseCase.handle(
                ArticleWebViewAction.Action.ArticleWebView(articleId.toString(), null)
            ).filterIsInstance<ReaderContent.Article>()
        )
    }.asLiveData()
    val content: LiveData<ReaderContent.Article> get() = mediaState

    private val mutableShareEvent = MutableLiveData<RouteEvent<String>>()
    val shareEvent: LiveData<RouteEvent<String>> get() = mutableShareEvent

    private val mutableActionResult = MutableLiveData<ResultState<Unit>>()
    val actionResult: LiveData<ResultState<Unit>> get() = mutableActionResult

    init {
        viewModelScope.launch {
            mutableResult.value = ResultState.Loading(isRefreshing = false)
            fontScaleUseCase.handle(
                ArticleHandler.Action.GetArticle(articleId, ArticleType.InternetArticle.value)
            ).onSuccess { article ->
                mutableArticle.value = article.toAudioArticle()
                // The outcome of this fetch goes to actionResult, not result; result keeps the
                // Loading value set above until postResult replaces it.
                mutableActionResult.value = ResultState.Success(Unit)
            }.onFailure { exception ->
                mutableActionResult.value = ErrorMapper.map(exception)
            }
        }
    }

    // Only stops the player when it is playing this article.
    fun stopPlaybackIfCurrent() {
        // A null current item or a different media id leaves both playback and the flag untouched.
        if (player.player.currentItem
                ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == articleId.toString()
        ) {
            player.stop()
            mutableIsLoading.value = false
        }
    }

    fun onShareClicked() = emitUrl(null)

    // Plays the spoken version of this article, or stops it when it is playing.
    fun onVoiceOverClicked() {
        // The flag is true after a track was loaded, so a second tap acts as stop; the flag is
        // cleared even when the player is on another item.
        if (mutableIsLoading.value == true) {
            stopPlaybackIfCurrent()
            mutableIsLoading.value = false
            return
        }
        // Nothing happens if the article fetch in init has not yet succeeded.
        val article = mutableArticle.value ?: return
        viewModelScope.launch {
            repository.handle(MediaHandler.Action.GetMedia(article))
                .onSuccess { media ->
                    player.loadTrack(media)
                    // Set only after loadTrack, so a failed media fetch leaves the next tap trying
                    // to play again.
                    mutableIsLoading.value = true
                }.onFailure { exception ->
                    mutableActionResult.value = ErrorMapper.map(exception)
                }
        }
    }

    // Falls back to the share url of the loaded reader content.
    fun emitUrl(url: String?) {
        (url ?: mediaState.value?.shareUrl)?.let {
            // An explicit url wins; with neither a url nor loaded reader content, no event is
            // emitted.
            mutableShareEvent.value = RouteEvent(it)
        }
    }

    fun setState(result: ResultState<Unit>) = postResult(result)

    fun postResult(result: ResultState<Unit>) {
        // Each case is copied into a fresh ResultState of the same kind; for example,
        // Loading(isRefreshing = true) becomes a new Loading(true).
        mutableResult.value = when (result) {
            is ResultState.Success -> ResultState.Success(Unit)
            is ResultState.Loading -> ResultState.Loading(result.isRefreshing)
            is ResultState.Failure -> ResultState.Failure(result.errorViewType)
        }
    }

    /**
     * Fields missing from Article get fixed values: no publication date or source, and never a
     * live blog; imageUrl is the first media path, or null when media is null or empty.
     */
    private fun Article.toAudioArticle() = AudioArticle(
        articleId = articleId,
        articleType = articleType,
        publicationDate = null,
        imageUrl = media?.firstOrNull()?.path,
        title = headline,
        subtitle = intro,
        articleStatus = metadata.accessLevel.toString(),
        isLiveBlog = false,
        articleSource = null,
        articleCategory = classification.category,
        articleSubCategory = classification.mainCategory,
        classificationArticleType = classificationArticleType,
    )
}
