/*
 * Supplies the fragment's content by turning the use case's flow for the argument url into
 * LiveData. It also keeps a result LiveData that the fragment writes through postResult and reads
 * to drive its error view.
 */
package nl.selsaren.bravazo.valvaro

import ads.AdConfiguration
import analytics.AnalyticsLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.action.ArticleWebViewAction
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.model.ReaderContent
import app.state.ResultState
import app.usecase.UserSessionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import valvaro.ValvaRoArgs

/**
 * View model of the full-screen web page ([ValvaRoFragment]): the page to load, with the session's headers.
 */
@HiltViewModel
class ValvaRoViewModel @Inject internal constructor(
    internal val adConfiguration: AdConfiguration,
    private val getWebViewConfigUseCase: UserSessionUseCase,
    private val analytics: AnalyticsLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val args = ValvaRoArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * flow defers the use case call until the LiveData gains an active observer; asLiveData stops
     * collecting a while after the last observer leaves and calls handle again for the next one.
     */
    val content: LiveData<ReaderContent> = flow {
        emitAll(getWebViewConfigUseCase.handle(ArticleWebViewAction.Action.ValvaRo(args.url)))
    }.asLiveData()

    /**
     * Starts as Loading so the error view is hidden before any load result.
     */
    private val mutableResult = MutableLiveData<ResultState<Unit>>(ResultState.Loading(isRefreshing = false))
    val result: LiveData<ResultState<Unit>> get() = mutableResult

    /**
     * Assigns value directly, which LiveData allows only on the main thread.
     */
    fun postResult(result: ResultState<Unit>) {
        mutableResult.value = result
    }

    fun trackScreen() {
        viewModelScope.launch {
            analytics.logAdEvent(AnalyticsEvent.ScreenView(EventParams.ScreenViewParams(args.url, null)))
        }
    }
}
