/*
 * Declares the handling of the article web view's JS bridge events. Handlers take the bridge's raw
 * event data or UI requests, and pending actions wait in a shared queue.
 */
package app.repository

import app.model.AppAction
import app.model.ReaderMarker
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Repository for the events that the article web view's JS bridge sends.
 */
interface EventRepository {
    /**
     * A mutable state flow that holds the queue of pending actions; handled entries leave it
     * through removeEvent.
     */
    val events: MutableStateFlow<ArrayDeque<AppAction>>

    fun onTrackingEvent(eventData: String)

    fun onNavigationEvent(eventData: String)

    fun setBottomNavVisible(visible: Boolean)

    fun removeEvent(action: ReaderMarker)

    fun openImage(imageUrl: String?, caption: String?)

    fun selectTab(tab: String)

    fun getTab(id: Int): ReaderMarker?

    fun showImageLinkDialog(imageUrl: String?, articleUrl: String?)
}
