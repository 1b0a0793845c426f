package analytics

import analytics2.ConsentRepository
import analytics3.EventLogger
import app.action.ConsentDataHandler
import app.analytics.AnalyticsEvent
import app.analytics.ConsentType
import app.analytics.EventParams
import app.repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fans each analytics event out to two trackers and starts a consent sync when the object is
 * built.
 */
class AnalyticsImpl(
    private val scope: CoroutineScope,
    internal val userRepository: UserRepository,
    internal val settings: ConsentDataHandler,
    firebaseTracker: ConsentRepository,
    comScoreTracker: EventLogger
): AnalyticsLogger {

    /**
     * Dispatch walks this list in order, so the first tracker finishes each call before the second
     * one starts; a slow or throwing first tracker holds back or stops the second.
     */
    private val trackers = listOf<AnalyticsTracker>(
        firebaseTracker,
        comScoreTracker
    )
    init {
        // The sync runs in its own coroutine and nothing awaits it, so events logged right after
        // construction may reach the trackers before it completes.
        scope.launch { AnalyticsConsentSync(this@AnalyticsImpl, firebaseTracker, comScoreTracker)() }
    }

    /**
     * The launch-then-join runs dispatch in the injected scope's context while the caller still
     * suspends until it ends; join does not rethrow a failure from that job, and if the scope is
     * already cancelled the job never runs and join returns at once.
     */
    override suspend fun logAdEvent(event: AnalyticsEvent) {
        scope.launch {
            // ClickAd and DisplayAd share one branch because dispatchAdEvent accepts the base
            // type; each other subtype goes to the handler whose tracker method matches it.
            when(event) {
                is AnalyticsEvent.ClickAd,
                is AnalyticsEvent.DisplayAd -> dispatchAdEvent(event)
                is AnalyticsEvent.AudioPlay -> dispatchAudioPlayEvent(event)
                is AnalyticsEvent.BackendDriven -> dispatchBackendDrivenEvent(event)
                is AnalyticsEvent.CookieConsentClick -> dispatchCookieConsentClickEvent(event)
                is AnalyticsEvent.GenerateLead -> dispatchGenerateLeadEvent(event)
                is AnalyticsEvent.Login -> dispatchLoginEvent(event)
                is AnalyticsEvent.ReaderArticleClick -> dispatchReaderArticleClickEvent(event)
                is AnalyticsEvent.ReaderDownload -> dispatchReaderDownloadEvent(event)
                is AnalyticsEvent.ReaderPageView -> dispatchReaderPageViewEvent(event)
                is AnalyticsEvent.ReaderPageZoom -> dispatchReaderPageZoomEvent(event)
                is AnalyticsEvent.ScreenView -> dispatchScreenViewEvent(event)
                is AnalyticsEvent.Search -> dispatchSearchEvent(event)
                is AnalyticsEvent.UserNavigation -> dispatchUserNavigationEvent(event)
            }
        }.join()
    }

    override suspend fun logUserEvent(type: ConsentType) {
        // Builds a screen view from the consent type's screenName with null as the second
        // parameter, then sends it through the same path as a ScreenView event.
        scope.launch { dispatchScreenViewEvent(AnalyticsEvent.ScreenView(EventParams.ScreenViewParams(type.screenName, null))) }.join()
    }

    /**
     * The parameter is the base AnalyticsEvent so both ad subtypes fit; like audio and
     * cookie-consent events, these use the generic logEvent.
     */
    private suspend fun dispatchAdEvent(event: AnalyticsEvent) {
        for(tracker in trackers) {
            tracker.logEvent(event)
        }
    }

    private suspend fun dispatchAudioPlayEvent(event: AnalyticsEvent.AudioPlay) {
        for(tracker in trackers) {
            tracker.logEvent(event)
        }
    }

    /**
     * Backend-driven events go to each tracker's paywall method, not to logEvent.
     */
    private suspend fun dispatchBackendDrivenEvent(event: AnalyticsEvent.BackendDriven) {
        for(tracker in trackers) {
            tracker.logPaywallEvent(event)
        }
    }

    private suspend fun dispatchCookieConsentClickEvent(event: AnalyticsEvent.CookieConsentClick) {
        for(tracker in trackers) {
            tracker.logEvent(event)
        }
    }

    private suspend fun dispatchGenerateLeadEvent(event: AnalyticsEvent.GenerateLead) {
        for(tracker in trackers) {
            tracker.logGenerateLeadEvent(event)
        }
    }

    private suspend fun dispatchLoginEvent(event: AnalyticsEvent.Login) {
        for(tracker in trackers) {
            tracker.logLoginEvent(event)
        }
    }

    private suspend fun dispatchReaderArticleClickEvent(event: AnalyticsEvent.ReaderArticleClick) {
        for(tracker in trackers) {
            tracker.logReaderArticleClickEvent(event)
        }
    }

    private suspend fun dispatchReaderDownloadEvent(event: AnalyticsEvent.ReaderDownload) {
        for(tracker in trackers) {
            tracker.logReaderDownloadEvent(event)
        }
    }

    private suspend fun dispatchReaderPageViewEvent(event: AnalyticsEvent.ReaderPageView) {
        for(tracker in trackers) {
            tracker.logReaderPageViewEvent(event)
        }
    }

    private suspend fun dispatchReaderPageZoomEvent(event: AnalyticsEvent.ReaderPageZoom) {
        // Page-zoom events map to logReaderZoomEvent.
        for(tracker in trackers) {
            tracker.logReaderZoomEvent(event)
        }
    }

    /**
     * Reached both from the ScreenView branch of logAdEvent and from logUserEvent.
     */
    private suspend fun dispatchScreenViewEvent(event: AnalyticsEvent.ScreenView) {
        for(tracker in trackers) {
            tracker.logScreenViewEvent(event)
        }
    }

    private suspend fun dispatchSearchEvent(event: AnalyticsEvent.Search) {
       for(tracker in trackers) {
           tracker.logSearchEvent(event)
       }
    }

    /**
     * Search and user-navigation events follow the same sequential loop as every other handler.
     */
    private suspend fun dispatchUserNavigationEvent(event: AnalyticsEvent.UserNavigation) {
        for(tracker in trackers) {
            tracker.logUserNavigationEvent(event)
        }
    }
}
