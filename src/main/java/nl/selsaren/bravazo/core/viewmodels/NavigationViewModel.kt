package nl.selsaren.bravazo.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ArticleHandler
import app.action.ProcessPathAction
import app.event.RouteEvent
import app.logging.AppLogger
import app.model.BottomNavigationEvent
import app.model.Destination
import app.model.NavArgument
import app.model.Route
import app.bravazo.viewmodels.navigationStartup
import app.state.PageByPathParams
import app.usecase.EventProcessor
import app.usecase.GetAppPreference
import app.usecase.GetArticle
import app.usecase.GetEventsUseCase
import app.usecase.GetPageByPathRouteInfo
import app.usecase.GetPreferenceState
import app.usecase.ProcessBottomMenuSelectionUseCase
import app.usecase.RedirectUrlProcessor
import deeplink.DeeplinkHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val consentRepository: GetAppPreference,
    private val settingsRepository: GetPreferenceState,
    private val routeResolver: GetArticle,
    private val navigationUseCase: GetPageByPathRouteInfo,
    private val regionRepository: GetEventsUseCase,
    private val articleUseCase: RedirectUrlProcessor,
    private val menuUseCase: ProcessBottomMenuSelectionUseCase,
    private val pageUseCase: EventProcessor,
    private val urlParser: DeeplinkHandler
) : ViewModel() {

    private val urlFlow = MutableSharedFlow<String?>(replay = 1)
    private val mutableRouteState = MutableLiveData<RouteEvent<BottomNavigationEvent>>()
    val routeState: LiveData<RouteEvent<BottomNavigationEvent>> = mutableRouteState
    private val mutableRouteEvents = MutableLiveData<RouteEvent<Route>>()
    val routeEvents: LiveData<RouteEvent<Route>> = mutableRouteEvents
    init {
        viewModelScope.launch {
            navigationStartup()
        }
    }

    suspend fun getRouteFromUndefinedArticle(articleId: Int, articleType: String): Route {
        val result = routeResolver(
            ArticleHandler.Action.GetArticle(
                articleId = articleId,
                articleType = articleType
            )
        )
        val article = result.getOrNull()
        if (article != null) {
            return if (article.isPodcast) Route.PodcastEpisodeDetail(article.articleId) else Route.ArticleDetail(
                article.articleId
            )
        }
        return Route.ArticleDetail(-1)
    }

    fun navigate(params: PageByPathParams) {
        viewModelScope.launch {
            val result =
                navigationUseCase(ProcessPathAction.Action.ProcessPath(params.pagePath))
            result.getOrNull()?.let { destination ->
                val route = when (destination) {
                    is Destination.PodcastOverviewDestination -> Route.PodcastOverview
                    is Destination.PodcastChannelDestination -> Route.PodcastChannel(destination.channelId)
                    is Destination.PodcastEpisodeDestination -> Route.PodcastEpisodeDetail(destination.episodeId)
                    is Destination.NewsTabDestination -> Route.NewsTab(destination.tabIndex)
                    is Destination.NewsChannelDestination -> {
                        Route.NewsChannel(params.pagePath, params.title)
                    }
                }
                postRoute(route)
            }
            result
                .exceptionOrNull()
                ?.let { exception ->
                    AppLogger.d(exception, "Failed to process arguments: $params")
                }
        }
    }

    fun postRoute(route: Route) {
        mutableRouteEvents.value = RouteEvent(route)
    }

    fun openResolvedUrl(url: String?, args: Map<String, Any?>?, force: Boolean = false) {
        var url = url
        val arguments = args ?: mapOf()
        // A "url" argument takes precedence over the given url
        (arguments["url"])?.let { url = (arguments["url"]?.toString()) }
        if (url.isNullOrBlank()) {
            if (arguments.isNotEmpty()) {
                val argument = urlParser.parse(arguments)
                if (argument !is NavArgument.EmptyArgument) {
                    url = (urlParser.toUrl(argument))
                } else if (!force) {
                    return
                }
            } else if (!force) {
                return
            }
        }
        urlFlow.tryEmit(url)
    }

}
