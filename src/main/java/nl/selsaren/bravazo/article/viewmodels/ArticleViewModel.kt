package nl.selsaren.bravazo.article.viewmodels

import ads.AdConfiguration
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import android.support.v4.media.MediaMetadataCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.ReaderContent
import domain.WebViewConfig
import grid.components.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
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
import util.RouteEvent

@HiltViewModel
class ArticleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: GetAudioArticle,
    private val adConfiguration: AdConfiguration,
    private val player: MediaPlayerWrapper,
    private val analytics: AnalyticsLogger,
    private val fontScaleUseCase: GetArticle,
    private val articleUseCase: GetEventsUseCase,
    private val getWebViewConfigUseCase: UserSessionUseCase,
) : ViewModel() {

    var config: WebViewConfig? = null

    private val articleId = ArticleFragmentArgs.fromSavedStateHandle(savedStateHandle).articleId

    private val mutableResult = MutableLiveData<ResultState<Unit>>()
    val result: LiveData<ResultState<Unit>> get() = mutableResult

    private val mutableIsLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    private val mutableArticle = MutableLiveData<AudioArticle>()

    private val mediaState: LiveData<ReaderContent.Article> = flow {
        emitAll(
            combine(mutableArticle.asFlow(), fontScaleUseCase()) { article, fontScale ->
                articleUseCase(article, fontScale, adConfiguration, config)
            }
        )
    }.asLiveData()

    private val mutableShareEvent = MutableLiveData<RouteEvent<String>>()
    val shareEvent: LiveData<RouteEvent<String>> get() = mutableShareEvent

    private val mutableActionResult = MutableLiveData<ResultState<Unit>>()
    val actionResult: LiveData<ResultState<Unit>> get() = mutableActionResult

    init {
        viewModelScope.launch {
            val article = repository.getArticle(articleId).getOrNull()

            if (article == null) {
                mutableIsLoading.value = true
                mutableResult.value = ResultState.Loading(isRefreshing = false)
                try {
                    mutableArticle.value = repository.loadArticle(articleId).getOrThrow()
                    mutableResult.value = ResultState.Success(Unit)
                } catch (exception: Exception) {
                    mutableResult.value = ErrorMapper.map(exception)
                } finally {
                    mutableIsLoading.value = false
                }
            } else {
                mutableArticle.value = article
            }
        }

        viewModelScope.launch {
            getWebViewConfigUseCase().collect { config = it }
        }
    }

    // Only stops the player when it is playing this article.
    fun stopPlaybackIfCurrent() {
        if (player.player.getCurrentItem2()
                ?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == articleId.toString()
        ) {
            player.stop()
        }
    }

    // Falls back to the url of the loaded reader content.
    fun emitUrl(url: String?) {
        (url ?: mediaState.value?.url)?.let {
            mutableShareEvent.value = RouteEvent(it)
        }
    }

    fun postResult(result: ResultState<Unit>) {
        mutableResult.value = when (result) {
            is ResultState.Success -> ResultState.Success(Unit)
            is ResultState.Loading -> ResultState.Loading(result.isRefreshing)
            is ResultState.Failure -> ResultState.Failure(result.errorViewType)
        }
    }
}
