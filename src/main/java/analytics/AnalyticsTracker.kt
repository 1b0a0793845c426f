/*
 * Contract for recording analytics events: a general logEvent plus one method per event subtype;
 * page-view and screen-view logging suspend, so they need a coroutine caller.
 */
package analytics

import app.analytics.AnalyticsEvent

interface AnalyticsTracker {
    fun logEvent(event: AnalyticsEvent)
    fun logUserNavigationEvent(event: AnalyticsEvent.UserNavigation)
    fun logReaderDownloadEvent(event: AnalyticsEvent.ReaderDownload)
    suspend fun logReaderPageViewEvent(event: AnalyticsEvent.ReaderPageView)
    fun logReaderZoomEvent(event: AnalyticsEvent.ReaderPageZoom)
    fun logGenerateLeadEvent(event: AnalyticsEvent.GenerateLead)
    suspend fun logScreenViewEvent(event: AnalyticsEvent.ScreenView)
    fun logSearchEvent(event: AnalyticsEvent.Search)
    fun logLoginEvent(event: AnalyticsEvent.Login)
    fun logPaywallEvent(event: AnalyticsEvent.BackendDriven)
    fun logReaderArticleClickEvent(event: AnalyticsEvent.ReaderArticleClick)
    /**
     * Overloads resolve by static type, so an AudioPlay held as plain AnalyticsEvent goes to the
     * general logEvent.
     */
    fun logEvent(event: AnalyticsEvent.AudioPlay)
    fun logEvent(event: AnalyticsEvent.CookieConsentClick)
}
