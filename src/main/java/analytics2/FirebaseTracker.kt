/*
 * Turns app analytics events into Firebase Analytics events and user properties. Each track method
 * reads the event's analyticsParams, puts chosen fields into a Bundle and passes it to logEvent,
 * under either a fixed name or the event's own eventName. updateUserProperties works out two
 * consent flags from the consent state, and those flags decide whether a user ID is set and which
 * consent properties are reported. Screen views are built by getScreenEventBundle, which cuts
 * strings to 36 characters and, for article screens only, waits for the shared user flow to add
 * the remaining credit.
 */
package analytics2

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.ArticleSource
import app.model.ApplicationDetails
import app.model.ConsentState
import app.model.User
import app.repository.UserRepository
import kotlinx.coroutines.flow.first

/**
 * The settings flag can suppress article screen views entirely, and userRepository is read only
 * when building an article screen bundle.
 */
class FirebaseTracker(
    private val analytics: FirebaseAnalytics,
    private val userRepository: UserRepository,
    private val settings: ApplicationDetails,
) : ConsentRepository {

    companion object {

        // Blank or missing values are reported as "(not set)", others are cut to 36 characters
        fun valueOrNotSet(value: String?) =
            if (!value.isNullOrBlank()) value.take(36) else "(not set)"
    }

    override fun trackReaderDownload(event: AnalyticsEvent.ReaderDownload) {
        val downloadDate = event.analyticsParams.publicationDate
        val downloadBundle = bundleOf("publication_date" to downloadDate)
        analytics.logEvent("reader_download", downloadBundle)
    }

    override fun trackPageZoom(event: AnalyticsEvent.ReaderPageZoom) {
        val params = event.analyticsParams
        val zoomBundle = bundleOf(
            "reader_page_zoom_percentage" to params.zoomPercentage,
            "reader_page_number" to params.pageNumber,
            "reader_issue_id" to params.issueId
        )
        analytics.logEvent("reader_page_zoom", zoomBundle)
    }

    override suspend fun trackPageView(event: AnalyticsEvent.ReaderPageView) {
        val params = event.analyticsParams
        val pageViewBundle =
            bundleOf("page_number" to params.pageNumber, "publication_date" to params.publicationDate)
        analytics.logEvent("reader_page_view", pageViewBundle)
    }

    override fun trackLinkClick(event: AnalyticsEvent.UserNavigation) {
        val params = event.analyticsParams
        val linkBundle = bundleOf("link_url" to params.linkUrl, "link_text" to params.linkText)
        // The event's own name is used here, so each kind of navigation event is logged under its
        // own Firebase name with the same two parameters.
        analytics.logEvent(event.eventName, linkBundle)
    }

    override fun updateUserProperties(user: User?, consentState: ConsentState) {
        val allowPersonalisedAds: Boolean
        val allowAnalytics: Boolean

        // Both vals are declared without values, so every branch must assign both of them before
        // they are read below.
        when (consentState) {
            is ConsentState.Data -> {
                val permissions = consentState.consentValues
                // Each purpose is granted only if the consent values hold that exact entry;
                // anything else leaves the flag false.
                allowPersonalisedAds = permissions.contains("advertising")
                allowAnalytics = permissions.contains("analytics")
            }

            is ConsentState.TcfUpdated -> {
                // Ads need both storage and ad consent, but analytics needs only storage, so
                // storageAllowed=false with adsAllowed=true reports "0" for both.
                allowPersonalisedAds =
                    consentState.storageAllowed && consentState.adsAllowed
                allowAnalytics = consentState.storageAllowed
            }
        }

        if (user == null) {
            analytics.setUserId(null)
            analytics.setUserProperty("user_login_status", "logged_out")
        } else {
            // A logged-in user without analytics consent is still reported as logged_in, but the
            // user ID is cleared to null.
            val id = if (allowAnalytics) user.id.toString() else null
            analytics.setUserId(id)
            analytics.setUserProperty("user_login_status", "logged_in")
        }

        // When the user is null, all three profile properties are written as "(not set)", which
        // replaces any values left from an earlier logged-in user.
        analytics.setUserProperty("user_member_status", valueOrNotSet(user?.userMemberStatus))
        val subscriptionTypeId = user?.activeSubscription?.thirdPartySubscriptionTypeIdentifier
        analytics.setUserProperty("user_subscription_id", valueOrNotSet(subscriptionTypeId))
        analytics.setUserProperty("user_subscription_name", valueOrNotSet(user?.activeSubscription?.name))
        analytics.setUserProperty("user_cookie_consent", if (allowAnalytics) "1" else "0")
        analytics.setUserProperty("allow_personalized_ads", if (allowPersonalisedAds) "1" else "0")
    }

    override suspend fun logScreenViewEvent(event: AnalyticsEvent.ScreenView) {
        val params = event.analyticsParams
        val screenName = params.screenName
        val eventValue = "article"
        // Only an exact match counts, so a screen named "articles" or "Article" is treated as a
        // normal screen.
        val isArticleScreen = screenName == eventValue
        // Returning here means no bundle is built and the user flow is never read for a suppressed
        // article screen.
        if (isArticleScreen && !settings.trackArticleScreenForFirebase) {
            return
        }
        val bundle = getScreenEventBundle(params, isArticleScreen)
        analytics.logEvent("screen_view", bundle)
    }

    override fun trackLeadGeneration(event: AnalyticsEvent.GenerateLead) {
        val params = event.analyticsParams
        val articleId = params.articleId

        // An articleId of -1 marks that no article applies, and the lead is then logged with no
        // parameters.
        val bundle = if (articleId != -1) {
            bundleOf("article_last_viewed" to articleId)
        } else {
            null
        }
        analytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, bundle)
    }

    override fun trackSearch(event: AnalyticsEvent.Search) {
        val params = event.analyticsParams
        val searchTerm = params.searchKeyword
        val searchBandle = bundleOf("search_term" to searchTerm)
        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, searchBandle)
    }

    override fun trackLogin(event: AnalyticsEvent.Login) {
        // The login event's own contents are not used; only the event name is sent.
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)
    }

    override fun trackCustomEvent(event: AnalyticsEvent.BackendDriven) {
        val params = event.analyticsParams.params
        // Each map entry becomes a key-value pair for bundleOf, which throws
        // IllegalArgumentException for a value type that a Bundle cannot hold.
        val bundle = bundleOf(*params.toList().toTypedArray())
        analytics.logEvent(event.eventName, bundle)
    }

    private suspend fun getScreenEventBundle(
        params: EventParams.ScreenViewParams,
        isArticleScreen: Boolean
    ): Bundle {
        val bundle = Bundle()
        // This uses the same 36-character limit as valueOrNotSet, but a blank name is sent as-is,
        // not as "(not set)".
        bundle.putString("screen_name", params.screenName.take(36))

        params.articleParams?.let { articleParams ->
            bundle.putString("article_status", articleParams.articleStatus.take(36))
            bundle.putBoolean("is_liveblog", articleParams.isLiveBlog)
            bundle.putString("article_title", articleParams.articleTitle?.take(36))
            articleParams.articleSource?.let { source ->
                val articleSource: ArticleSource = when {
                    // "anp" is checked before "vk", so a source containing both maps to
                    // ArticleSourceNd, as does a source containing neither.
                    source.contains("anp") -> ArticleSource.ArticleSourceNd
                    source.contains("vk") -> ArticleSource.ArticleSourceVk
                    else -> ArticleSource.ArticleSourceNd
                }
                bundle.putString("article_source", articleSource.value.take(36))
            }
            articleParams.articleType?.let { articleType ->
                bundle.putString("article_type", articleType.take(36))
            }
            articleParams.articleCategory?.let { articleCategory ->
                bundle.putString("article_category", articleCategory.take(36))
            }
            articleParams.articleSubCategory?.let { articleSubCategory ->
                bundle.putString("article_subcategory", articleSubCategory.take(36))
            }
            // article_id is added whenever articleParams exist, even on screens other than
            // "article".
            bundle.putInt("article_id", articleParams.articleId)
        }

        if (!isArticleScreen) {
            return bundle
        }

        // first() suspends until the shared user flow emits once; if getOrNull gives null,
        // credit_left is left out of the bundle.
        userRepository.createSharedUserFlow().first()
            .getOrNull()
            ?.let { credit ->
                bundle.putInt("credit_left", credit.creditLeft)
            }

        return bundle
    }

    override fun trackArticleClick(event: AnalyticsEvent.ReaderArticleClick) {
        val params = event.analyticsParams
        val articleClickBundle = bundleOf("link_url" to params.linkUrl, "article_id" to params.articleId)
        analytics.logEvent("reader_article_click", articleClickBundle)
    }

    override fun trackAdClick(event: AnalyticsEvent.AudioPlay) {
        val params = event.analyticsParams
        val articleId = params.articleId
        val bundle = bundleOf("article_id" to articleId)
        analytics.logEvent(event.eventName, bundle)
    }

    override fun trackAdImpression(event: AnalyticsEvent) {
        // If the params are not AdParams, the bundle is null and the event is still logged, with
        // no parameters.
        val adPosition = event.analyticsParams as? EventParams.AdParams
        val bundle = adPosition?.let {
            bundleOf("ad_position" to it.adPosition, "ad_dimensions" to it.adDimensions)
        }
        analytics.logEvent(event.eventName, bundle)
    }

    // Always throws
    override fun trackPlaceholder(event: AnalyticsEvent.CookieConsentClick): Any {
        throw NullPointerException()
    }
}
