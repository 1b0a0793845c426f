package analytics

import analytics2.ConsentRepository
import app.analytics.AnalyticsEvent
import app.analytics.ConsentType
import app.analytics.EventParams
import app.usecase.AppConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracking.EventLogger
import user.UserRepository

class AnalyticsImpl(
    private val scope: CoroutineScope,
    private val userRepository: UserRepository,
    private val settings: AppConfigProvider?,
    firebaseTracker: ConsentRepository,
    comScoreTracker: EventLogger
): AnalyticsLogger {

    private val trackers = listOf<AnalyticsTracker>(
        firebaseTracker,
        comScoreTracker
    )
    init {
        scope.launch {
            if(userRepository.isLoggedIn()) {
                userRepository.getUserInfo().collect { userInfo ->
                    with(userInfo.userData) {
                        for (tracker in trackers) {
                            tracker.setUserId(cdsId)
                            firebaseTracker.setCccUser(isCccUser)
                            comScoreTracker.setCccUserLabel(isCccUser)
                        }
                    }
                }
            }
            for(tracker in trackers) {
                tracker.setUserProperty("login_status", if (userRepository.isLoggedIn()) "Logged" else "Free")
                if (userRepository.isLoggedIn()) {
                    tracker.setLoginStatus(EventParams.LoginStatusSubscriber)
                }
            }
        }
    }

    override suspend fun logEvent(event: AnalyticsEvent) {
        scope.launch {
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

    override suspend fun logScreenViewEvent(event: ConsentType) {
        scope.launch { dispatchScreenViewEvent(AnalyticsEvent.ScreenView(EventParams.ScreenViewParams(event.screenName, null))) }.join()
    }

    private suspend fun dispatchAdEvent(event: AnalyticsEvent) {
        for(tracker in trackers) {
            tracker.logAdEvent(event)
        }
    }

    private suspend fun dispatchAudioPlayEvent(event: AnalyticsEvent.AudioPlay) {
        for(tracker in trackers) {
            tracker.logAudioPlayEvent(event)
        }
    }

    private suspend fun dispatchBackendDrivenEvent(event: AnalyticsEvent.BackendDriven) {
        for(tracker in trackers) {
            tracker.logPaywallEvent(event)
        }
    }

    private suspend fun dispatchCookieConsentClickEvent(event: AnalyticsEvent.CookieConsentClick) {
        for(tracker in trackers) {
            tracker.logCookieConsentClickEvent(event)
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
        for(tracker in trackers) {
            tracker.logReaderZoomEvent(event)
        }
    }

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

    private suspend fun dispatchUserNavigationEvent(event: AnalyticsEvent.UserNavigation) {
        for(tracker in trackers) {
            tracker.logUserNavigationEvent(event)
        }
    }
}
