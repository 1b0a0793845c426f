/*
 * Turns navigation requests into one-shot RouteEvent values on LiveData, and turns URL requests
 * into values on a replayed shared flow. Simple requests wrap a Route and set it through
 * postRoute. Bottom-menu selection, the start-up destination, teaser redirects, image ads and
 * undefined articles are handed to coroutine classes that receive this instance and reach its
 * internal use cases and fields. Those coroutines run in viewModelScope on the main dispatcher, so
 * they can call postRoute directly.
 */
package nl.selsaren.bravazo.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ArticleHandler
import app.action.ProcessPathAction
import app.util5.Event as RouteEvent
import timber.log.Timber
import app.action.ImageDialogAction
import app.action.ProcessItemAction
import app.bravazo.viewmodels.BottomMenuSelectionCoroutine
import app.bravazo.viewmodels.DeepLinkNavigation
import app.bravazo.viewmodels.InitialDestinationResolver
import app.bravazo.viewmodels.NavigateRequestCoroutine
import app.bravazo.viewmodels.NavigateResultCoroutine
import app.bravazo.viewmodels.NavigationStartup
import app.model.BottomMenuItem
import app.model.UndefinedArticle
import app.model.WebAdvertisement
import kotlinx.coroutines.Job
import androidx.fragment.app.FragmentManager
import app.model.SelectorType
import nl.selsaren.bravazo.core.ui.SelectorDialogFragment
import routing.toBundle
import teaser.ArticleTeaser
import teaser.Teaser
import app.model.BottomNavigationEvent
import app.model.Destination
import app.model.NavArgument
import app.model.Destination2 as Route
import app.state.PageByPathParams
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
    internal val consentRepository: GetAppPreference,
    internal val settingsRepository: GetPreferenceState,
    private val routeResolver: GetArticle,
    private val navigationUseCase: GetPageByPathRouteInfo,
    internal val regionRepository: GetEventsUseCase,
    internal val processor: RedirectUrlProcessor,
    internal val menuUseCase: ProcessBottomMenuSelectionUseCase,
    internal val pageUseCase: ImageDialogAction,
    internal val urlParser: DeeplinkHandler
) : ViewModel() {

    /**
     * Holds the latest URL from openResolvedUrl. Because replay = 1, a collector that subscribes
     * later still gets it. The value may be null when openResolvedUrl is forced.
     */
    internal val urlFlow = MutableSharedFlow<String?>(replay = 1)
    internal val mutableRouteState = MutableLiveData<RouteEvent<BottomNavigationEvent>>()
    val routeState: LiveData<RouteEvent<BottomNavigationEvent>> = mutableRouteState
    private val mutableRouteEvents = MutableLiveData<RouteEvent<Route>>()
    val routeEvents: LiveData<RouteEvent<Route>> = mutableRouteEvents
    /**
     * Keeps the running start-up resolution so a repeated navigateToHome can cancel it.
     */
    private var initialDestinationJob: Job? = null

    init {
        viewModelScope.launch(block = NavigationStartup(this))
    }

    /**
     * Looks up the article. A podcast gets a PodcastEpisodeDetail route and any other article gets
     * an ArticleDetail route. A failed lookup and a null article both fall through to the fallback
     * route below.
     */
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
        // Returned when the lookup produced no article, so callers always receive a route.
        return Route.ArticleDetail(-1)
    }

    fun navigate(params: PageByPathParams) {
        viewModelScope.launch {
            val result =
                navigationUseCase(ProcessPathAction.Action.ProcessPath(params.pagePath))
            // Each destination type maps to one route. Only NewsChannel builds its route from
            // params (pagePath and title) instead of from the destination.
            result.getOrNull()?.let { destination ->
                val route = when (destination) {
                    is Destination.PodcastOverview -> Route.PodcastOverview
                    is Destination.PodcastChannel -> Route.PodcastChannel(destination.channelId)
                    is Destination.PodcastEpisode -> Route.PodcastEpisodeDetail(destination.episodeId)
                    is Destination.NewsTab -> Route.NewsTab(destination.tabIndex)
                    is Destination.NewsChannel -> {
                        Route.NewsChannel(params.pagePath, params.title)
                    }
                }
                postRoute(route)
            }
            // On failure nothing is posted and the exception is only logged at debug level. On
            // success with a null destination nothing is posted either.
            result
                .exceptionOrNull()
                ?.let { exception ->
                    Timber.d(exception, "Failed to process arguments: $params")
                }
        }
    }

    fun postRoute(route: Route) {
        // LiveData.setValue needs the main thread. Wrapping the route in a new RouteEvent on every
        // call makes a repeated route a new value, not the same one.
        mutableRouteEvents.value = RouteEvent(route)
    }

    /**
     * Unlike the path overload, this posts at once without launching a coroutine.
     */
    fun navigate(route: Route) = postRoute(route)

    /** Opens the route of a selected bottom-menu item. */
    fun openRoute(item: BottomMenuItem) {
        viewModelScope.launch { BottomMenuSelectionCoroutine(this@NavigationViewModel, item.id, item.name).invoke() }
    }

    /** Opens the first screen after the start-up: onboarding, authentication, a deep link or the news. */
    fun navigateToHome() {
        // Cancelling first stops two resolutions from running together and posting competing
        // start-up routes.
        initialDestinationJob?.cancel()
        initialDestinationJob = viewModelScope.launch(block = InitialDestinationResolver(this))
    }

    /** Opens a teaser: the page or content of its redirect URL, else its article. */
    fun navigateToTeaser(teaser: Teaser) {
        // Only an ArticleTeaser carries a redirect URL. Other teaser types and null or blank URLs
        // go straight to the article detail route.
        val redirectUrl = (teaser as? ArticleTeaser)?.redirectUrl
        if (!redirectUrl.isNullOrBlank()) {
            viewModelScope.launch(block = DeepLinkNavigation(this, redirectUrl, teaser))
        } else {
            postRoute(Route.ArticleDetail(teaser.articleId))
        }
    }

    /** Shows an image advertisement in the single-image dialog. */
    fun navigateToImageAd(imageAd: WebAdvertisement) {
        viewModelScope.launch { NavigateRequestCoroutine(this@NavigationViewModel, imageAd).invoke() }
    }

    /**
     * The title may be null. The path alone identifies the channel page.
     */
    fun navigateToSection(title: String?, path: String) = postRoute(Route.NewsChannel(path, title))

    fun navigateToPodcast(podcastId: Int) = postRoute(Route.PodcastChannel(podcastId))

    fun navigateToPodcastEpisode(episodeId: Int) = postRoute(Route.PodcastEpisodeDetail(episodeId))

    /** Opens the menu (the settings screen). */
    fun openMenu() = postRoute(Route.Settings)

    /**
     * Suspends the caller until NavigateResultCoroutine finishes, and returns whatever it returns.
     */
    suspend fun navigateToArticle(article: UndefinedArticle) = NavigateResultCoroutine(this, article).invoke()

    /** Shows the selector sheet for [selectorType] in [fragmentManager]. */
    fun openSelector(fragmentManager: FragmentManager, selectorType: SelectorType) {
        // The selector route is passed as the fragment's arguments bundle. The class simple name
        // serves as the fragment tag.
        SelectorDialogFragment().apply { arguments = Route.Selector(selectorType).toBundle() }
            .show(fragmentManager, SelectorDialogFragment::class.java.simpleName)
    }

    fun openResolvedUrl(url: String?, args: Map<String, Any?>?, force: Boolean = false) {
        // Resolves the URL to emit. A non-null "url" argument wins over the parameter, then the
        // rest of the map is converted, and force decides whether an empty outcome is still
        // emitted. Example: url "a" with args {"url": "b"} emits "b". Null url with args {"x": 1}
        // emits urlParser.toUrl of the parsed argument, unless parsing gives null or Empty.
        var url = url
        val arguments = args ?: mapOf()
        // A "url" argument takes precedence over the given url
        (arguments["url"])?.let { url = (arguments["url"]?.toString()) }
        if (url.isNullOrBlank()) {
            if (arguments.isNotEmpty()) {
                val argument = urlParser.fromMap(arguments)
                // A null or Empty argument counts as nothing to open. Without force the call ends
                // here and emits nothing.
                if (argument != null && argument !is NavArgument.Empty) {
                    url = (urlParser.toUrl(argument))
                } else if (!force) {
                    return
                }
            } else if (!force) {
                // No URL and no arguments: return unless forced. When forced, the null or blank
                // url is emitted as it is.
                return
            }
        }
        // tryEmit is used because this method does not suspend.
        urlFlow.tryEmit(url)
    }

}
