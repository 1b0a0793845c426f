/*
 * Sends screen views and consent state to the comScore Analytics SDK. applyConsent turns either
 * consent form into the cs_ucfr label. logScreenViewEvent and logReaderPageViewEvent both go
 * through trackScreenView, which builds view labels from the local bottom menu in consentFlow and
 * the current user from app.
 */
package analytics3

import app.analytics.AnalyticsEvent
import app.model.ConsentState
import com.comscore.Analytics
import java.util.Locale
import app.repository.MenuRepository
import app.repository.UserRepository
import kotlinx.coroutines.flow.first

class ComScoreTracker(
    private val app: UserRepository,
    private val consentFlow: MenuRepository
) : EventLogger {

    /**
     * Consent is reduced to a single yes/no. The persistent label becomes "1" when consent is
     * granted and "0" otherwise, and the change is sent as a hidden event rather than a view
     * event.
     */
    override fun applyConsent(data: ConsentState) {
        if (ANALYTIC_KEY.isEmpty()) return

        // Cookie wall: consent requires "analytics" among the accepted values. TCF: storage,
        // measurement and performance must all be allowed.
        val hasConsent = when (data) {
            is ConsentState.Data -> data.consentValues.contains("analytics")
            is ConsentState.TcfUpdated -> data.storageAllowed && data.measurementAllowed && data.performanceAllowed
        }

        val pc = Analytics.getConfiguration().getPublisherConfiguration("")
        val value = if (hasConsent) "1" else "0"
        pc.setPersistentLabel("cs_ucfr", value)
        Analytics.notifyHiddenEvent()
    }

    override suspend fun logScreenViewEvent(data: AnalyticsEvent.ScreenView) {
        val screenName = data.analyticsParams.screenName
        trackScreenView(screenName)
    }

    override fun logUserNavigationEvent(data: AnalyticsEvent.UserNavigation) {
    }

    /**
     * Page 1 sends nothing. Page 3, for example, is sent as "newspaper_page", which
     * trackScreenView marks as an article screen with nmo_05 = "1".
     */
    override suspend fun logReaderPageViewEvent(data: AnalyticsEvent.ReaderPageView) {
        val page = data.analyticsParams.pageNumber
        if (page > 1) {
            trackScreenView("newspaper_page")
        }
    }

    override fun logReaderArticleClickEvent(data: AnalyticsEvent.ReaderArticleClick) {
    }

    override fun logReaderZoomEvent(data: AnalyticsEvent.ReaderPageZoom) {
    }

    override fun logReaderDownloadEvent(data: AnalyticsEvent.ReaderDownload) {
    }

    override fun logPaywallEvent(data: AnalyticsEvent.BackendDriven) {
    }

    override fun logLoginEvent(data: AnalyticsEvent.Login) {
    }

    override fun logGenerateLeadEvent(data: AnalyticsEvent.GenerateLead) {
    }

    override fun logSearchEvent(data: AnalyticsEvent.Search) {
    }

    override fun logEvent(data: AnalyticsEvent.CookieConsentClick) {
    }

    override fun logEvent(data: AnalyticsEvent.AudioPlay) {
    }

    override fun logEvent(event: AnalyticsEvent) {
    }

    suspend fun trackScreenView(screen: String) {

        // Holds the lowercased names of the bottom menu items, or null when the menu result is a
        // failure; in that case only "nieuws" can set nmo_02. The screen name is not lowercased,
        // so it must already be lowercase to match.
        val screensEnabledForComScoreOb = consentFlow
                .getLocalBottomMenu()
                .getOrNull()
                ?.map { it.name.lowercase(Locale.ROOT) }

        val artikelScreenName = "reader_article"
        val newspaperScreenName = "newspaper_page"
        val isArtikelScreen = (screen == artikelScreenName || screen == newspaperScreenName)
        // Suspends until the shared user flow emits once; nmo_10 is "1" only when that value holds
        // a user.
        val user = app.createSharedUserFlow().first().getOrNull()

        // For example, "nieuws" with a signed-in user gives nmo_02 "1", nmo_05 "0" and nmo_10 "1".
        val labels = hashMapOf(
                "nmo_02" to (if (screen == "nieuws" || screensEnabledForComScoreOb?.contains(screen) == true) "1" else "0"),
                "nmo_05" to (if (isArtikelScreen) "1" else "0"),
                "nmo_10" to (if (user != null) "1" else "0"),
        )

        Analytics.notifyViewEvent(labels)
    }

    private companion object {
        const val ANALYTIC_KEY = ""
    }
}
