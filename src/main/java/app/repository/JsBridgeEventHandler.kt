/*
 * Turns calls from web content into app actions and queues them in a state flow for collectors to
 * consume. Tracking and navigation payloads arrive as JSON and are parsed with Moshi adapters,
 * while the image, tab and visibility calls build actions directly. Gallery and image-link actions
 * are first passed through navigator.resolveIndex and wrapped in a destination. Every emitted
 * action is appended to the end of the queue, and removeEvent deletes a matching entry; both
 * replace the deque with a modified copy.
 */
package app.repository

import timber.log.Timber
import app.model.AppAction
import app.model.AppAction.Article as ArticleAction
import app.model.AppAction.BasicNavigation as BasicNavigationAction
import app.model.JsBridgeImageNode as BridgeImageNode
import app.model.Destination2
import app.model.AppAction.ImageLinkDialog as ImageLinkDialogAction
import app.model.AppAction.OpenGallery as OpenGalleryAction
import app.model.AppAction.PageByPath as PageByPathAction
import app.model.ReaderMarker
import app.model.AppAction.TabSelection as TabSelectionAction
import app.model.TabType
import app.model.AppAction.TrackingEvent as TrackingEventAction
import app.model.AppAction.VoiceOver as VoiceOverAction
import app.query.Lookup
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.data.model.NavigationEvent
import nl.selsaren.bravazo.data.model.TrackingEvent

class JsBridgeEventHandler(
    private val json: Moshi,
    private val navigator: Lookup
) : EventRepository {
    /**
     * Holds pending actions oldest first; this class only ever replaces the value, so each change
     * gives the StateFlow a new deque to publish.
     */
    private val eventsState: MutableStateFlow<ArrayDeque<AppAction>> = MutableStateFlow(ArrayDeque())
    /**
     * Exposes the same mutable flow, so outside code can also read or set the queue.
     */
    override val events: MutableStateFlow<ArrayDeque<AppAction>> = eventsState

    override fun onTrackingEvent(eventData: String) {
        val adapter = json.adapter(TrackingEvent::class.java)
        // A JSON null literal parses to null and is dropped silently below, while malformed JSON
        // lands in onFailure and is only logged.
        runCatching { adapter.fromJson(eventData) }
            .onFailure { error ->
                Timber.w("Received error while processing JsBridgeEvent with value: null. Error was: $error")
            }
            .onSuccess { event ->
                if (event == null) return@onSuccess
                emitEvent(TrackingEventAction(event.name, event.params))
            }
    }

    override fun onNavigationEvent(eventData: String) {
        val adapter = json.adapter(NavigationEvent::class.java)
        runCatching { adapter.fromJson(eventData) }
            .onFailure { error ->
                Timber.w("Received error while processing JsBridgeEvent with value: null. Error was: $error")
            }
            .onSuccess { action ->
                if (action == null) return@onSuccess
                // Each known event maps to one action; Settings and OsAppSettings both lead to the
                // settings destination.
                val model = when (action) {
                    is NavigationEvent.Article -> ArticleAction(action.articleId.toInt(), action.articleType)
                    is NavigationEvent.PageByPath -> PageByPathAction(action.path, action.title)
                    is NavigationEvent.AppGallery -> BasicNavigationAction(Destination2.OpenGallery(navigator.resolveIndex(OpenGalleryAction(startAtIndex = action.startAtIndex, images = action.images.map { BridgeImageNode(it.index, it.caption, it.credit, it.imageUrl) }))))
                    is NavigationEvent.ImageLinkDialog -> BasicNavigationAction(Destination2.ImageLinkDialog(navigator.resolveIndex(ImageLinkDialogAction(action.imageUri, action.linkUri))))
                    is NavigationEvent.Login -> BasicNavigationAction(Destination2.Login)
                    is NavigationEvent.LoginOrRegister -> BasicNavigationAction(Destination2.Authentication)
                    is NavigationEvent.Register -> BasicNavigationAction(Destination2.Register)
                    is NavigationEvent.Settings -> BasicNavigationAction(Destination2.Settings)
                    is NavigationEvent.OsAppSettings -> BasicNavigationAction(Destination2.Settings)
                    is NavigationEvent.CookieConsent -> BasicNavigationAction(Destination2.Consent)
                    else -> {
                        // Any other NavigationEvent subtype is logged by name and emits nothing.
                        Timber.w("Received error while processing JsBridgeEvent.BasicNavigation with value: ${action.name}. Route was not recognised or is unknown")
                        return@onSuccess
                    }
                }
                emitEvent(model)
            }
    }

    override fun setBottomNavVisible(visible: Boolean) {
        emitEvent(VoiceOverAction(visible))
    }

    override fun removeEvent(action: ReaderMarker) {
        // Only the first equal entry is removed; if none matches, the copy equals the old deque
        // and the StateFlow publishes no change.
        eventsState.update { elements -> ArrayDeque(elements).apply { remove(action) } }
    }

    /**
     * Builds a one-image gallery starting at index 0 with no credit, so it opens on that image; a
     * null URL or caption is passed through unchanged.
     */
    override fun openImage(imageUrl: String?, caption: String?) {
        // create dummy gallery to populate the action
        val gallery = OpenGalleryAction(0, listOf(BridgeImageNode(0, caption, null, imageUrl)))
        emitEvent(BasicNavigationAction(Destination2.OpenGallery(navigator.resolveIndex(gallery))))
    }

    override fun selectTab(tab: String) {
        // Matching is exact and case-sensitive: "podcast" leads to PodcastOverview, while
        // "Podcast" or an empty string becomes Unknown.
        val tabType = when (tab) {
            "newsfeed" -> TabType.NewsFeed
            "podcast" -> TabType.Podcasts
            "kiosk" -> TabType.NewspaperKiosk
            "puzzles" -> TabType.Puzzels
            else -> TabType.Unknown
        }

        val model = when (tabType) {
            TabType.NewsFeed -> Destination2.News
            TabType.Podcasts -> Destination2.PodcastOverview
            TabType.Puzzels -> Destination2.Puzzles
            TabType.NewspaperKiosk -> Destination2.NewspaperOverview
            TabType.Unknown -> null
        }

        // Unknown tabs give a null destination, which is logged and emits nothing.
        when (model) {
            null -> Timber.w("Received error while processing JsBridgeTabSelection with value: $tab. Tab was not recognised or is unknown.")
            else -> emitEvent(TabSelectionAction(model))
        }
    }

    override fun getTab(id: Int): ReaderMarker? = navigator.getItem(id)

    override fun showImageLinkDialog(imageUrl: String?, articleUrl: String?) {
        val action = ImageLinkDialogAction(imageUrl, articleUrl)
        emitEvent(BasicNavigationAction(Destination2.ImageLinkDialog(navigator.resolveIndex(action))))
    }

    private fun emitEvent(action: AppAction) {
        // update retries its lambda if the value changed meanwhile, so concurrent emits keep every
        // action, in first-in first-out order.
        eventsState.update { result -> ArrayDeque(result).also { it.addLast(action) } }
    }
}
