/*
 * Routes each AnalyticsTracker callback to one abstract track method, so an implementation writes
 * the track methods and updateUserProperties and gets the tracker interface from them. The routing
 * goes by declared event type: ReaderPageView to trackPageView, BackendDriven to trackCustomEvent,
 * AudioPlay to trackAdClick, CookieConsentClick to trackPlaceholder, and a plain AnalyticsEvent to
 * trackAdImpression.
 */
package analytics2

import analytics.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.model.ConsentState
import app.model.User

/**
 * The Firebase side of the analytics trackers: its events under their own names, and the user properties that follow
 * the user and the consent given.
 */
interface ConsentRepository : AnalyticsTracker {
    fun trackReaderDownload(event: AnalyticsEvent.ReaderDownload)
    fun trackPageZoom(event: AnalyticsEvent.ReaderPageZoom)
    suspend fun trackPageView(event: AnalyticsEvent.ReaderPageView)
    fun trackLinkClick(event: AnalyticsEvent.UserNavigation)
    /**
     * None of the overrides below calls this, so it is reached only by a direct call.
     */
    fun updateUserProperties(user: User?, consentState: ConsentState)
    fun trackLeadGeneration(event: AnalyticsEvent.GenerateLead)
    fun trackSearch(event: AnalyticsEvent.Search)
    fun trackLogin(event: AnalyticsEvent.Login)
    fun trackCustomEvent(event: AnalyticsEvent.BackendDriven)
    fun trackArticleClick(event: AnalyticsEvent.ReaderArticleClick)
    fun trackAdClick(event: AnalyticsEvent.AudioPlay)
    fun trackAdImpression(event: AnalyticsEvent)
    fun trackPlaceholder(event: AnalyticsEvent.CookieConsentClick): Any

    /**
     * Overloads resolve on the static type. An event held as AnalyticsEvent lands here even when
     * it is an AudioPlay or a CookieConsentClick, and those reach their own overloads only when
     * typed as such.
     */
    override fun logEvent(event: AnalyticsEvent) = trackAdImpression(event)
    override fun logUserNavigationEvent(event: AnalyticsEvent.UserNavigation) = trackLinkClick(event)
    override fun logReaderDownloadEvent(event: AnalyticsEvent.ReaderDownload) = trackReaderDownload(event)
    override suspend fun logReaderPageViewEvent(event: AnalyticsEvent.ReaderPageView) = trackPageView(event)
    override fun logReaderZoomEvent(event: AnalyticsEvent.ReaderPageZoom) = trackPageZoom(event)
    override fun logGenerateLeadEvent(event: AnalyticsEvent.GenerateLead) = trackLeadGeneration(event)
    override fun logSearchEvent(event: AnalyticsEvent.Search) = trackSearch(event)
    override fun logLoginEvent(event: AnalyticsEvent.Login) = trackLogin(event)
    override fun logPaywallEvent(event: AnalyticsEvent.BackendDriven) = trackCustomEvent(event)
    override fun logReaderArticleClickEvent(event: AnalyticsEvent.ReaderArticleClick) = trackArticleClick(event)
    override fun logEvent(event: AnalyticsEvent.AudioPlay) = trackAdClick(event)
    /**
     * A block body drops the Any that trackPlaceholder returns, so this override returns Unit.
     */
    override fun logEvent(event: AnalyticsEvent.CookieConsentClick) {
        trackPlaceholder(event)
    }
}
