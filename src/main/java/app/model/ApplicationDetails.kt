/*
 * Holds the app's build-time configuration: identity, API and auth endpoints, consent and ad
 * settings, and the switches that turn individual screens and settings on or off. The primary
 * constructor is private, so callers build an instance only through the secondary constructor.
 * That constructor takes just the app name and SDK level, and every other value comes from the
 * constants fixed there. Both server URLs come from server(), which reads the bravazo.server
 * system property as the instance is built and otherwise falls back to a fixed host. Setting that
 * property before construction therefore moves the API and auth base URLs together.
 */
package app.model

data class ApplicationDetails private constructor(
    val appName: String,
    val appId: String,
    val versionName: String,
    val versionCode: Int,
    val sdkInt: Int,
    val baseUrl: String,
    val accountLoggedOutScreenType: String,
    val authBaseUrl: String,
    val bearerToken: String,
    val consentProvider: String,
    val consentProviderId: String,
    val consentProviderServerDomain: String,
    val deeplinkHost: String,
    val articleBaseShareUrl: String,
    val debug: Boolean,
    val adMobAppId: String,
    val adMobEnabled: Boolean,
    val optOutPublisherId: String,
    val optOutEnabled: Boolean,
    val privacyUrl: String,
    val showImageLinkDialog: Boolean,
    val showFirstTimeAuthScreen: Boolean,
    val showFullPrivacySection: Boolean,
    val showAuthSettings: Boolean,
    val showNewslettersSettings: Boolean,
    val showNewspapersCategoriesTabs: Boolean,
    val showNewspapersSettings: Boolean,
    val showPremiumLabel: Boolean,
    val showPremiumIcon: Boolean,
    val showPrivacyLinkOption: Boolean,
    val showFullscreenReaderOption: Boolean,
    val onboardingSelectorType: String,
    val showPublicationSelectorSetting: Boolean,
    val showRegionSelectorNewsfeed: Boolean,
    val showRegionSelectorSetting: Boolean,
    val showSubscriptionSettings: Boolean,
    val trackArticleScreenForFirebase: Boolean
) {
    // Everything except the app name and SDK level is fixed at build time.
    constructor(appName: String, sdkInt: Int) : this(
        appName = appName,
        appId = "com.example.newsapp",
        versionName = "1.0.0",
        versionCode = 1,
        sdkInt = sdkInt,
        baseUrl = "${server()}/api/",
        accountLoggedOutScreenType = "RegisterOrLogin",
        authBaseUrl = "${server()}/",
        bearerToken = "YOUR_BEARER_TOKEN",
        consentProvider = "ConsentManager",
        consentProviderId = "YOUR_CONSENT_PROVIDER_ID",
        consentProviderServerDomain = "delivery.consentmanager.net",
        deeplinkHost = "news.example",
        articleBaseShareUrl = "www.news.example/lees",
        debug = false,
        adMobAppId = "YOUR_ADMOB_APP_ID",
        adMobEnabled = true,
        optOutPublisherId = "8",
        optOutEnabled = false,
        privacyUrl = "",
        showImageLinkDialog = true,
        showFirstTimeAuthScreen = true,
        showFullPrivacySection = false,
        showAuthSettings = true,
        showNewslettersSettings = false,
        showNewspapersCategoriesTabs = false,
        showNewspapersSettings = true,
        showPremiumLabel = true,
        showPremiumIcon = false,
        showPrivacyLinkOption = false,
        showFullscreenReaderOption = false,
        onboardingSelectorType = "none",
        showPublicationSelectorSetting = false,
        showRegionSelectorNewsfeed = false,
        showRegionSelectorSetting = false,
        showSubscriptionSettings = false,
        trackArticleScreenForFirebase = true
    )

    /** The podcasts overview's configuration: whether its toolbar offers the search. */
    val podcastsConfiguration = true
}

// The API server: the one that the setting bravazo.server names (the start and the tests point it at the stand-in
// server on this machine), else the placeholder host.
private fun server(): String = System.getProperty("bravazo.server") ?: "https://web-api.example"
