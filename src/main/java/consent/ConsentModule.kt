/*
 * consentConfig reads the app details once to pick the platform; that config then selects the
 * platform in consentPlatform and is passed to the ads listener. consentRepository builds the
 * store that both the cookie-wall platform and vendorConsentManager use, so callers create the
 * config, then the repository, before the platform and the manager.
 */
package consent

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.action.CookieWallHandler
import app.consent.datasource.ConsentDataStore
import app.consent.datasource.ConsentItemSource
import app.consent.datasource.ConsentStringSource
import app.consent.datasource.StringPreferenceStore
import app.consent.datasource.TcfPreferenceStore
import app.consent3.ConsentPlatform
import app.consent3.ConsentProvider
import app.consent3.ConsentToolConfigurer
import app.consent3.GoogleConsentConfigurer
import app.model.ApplicationDetails
import app.usecase.AppConfigProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import consent.handlers.AnalyticsConsentListener
import consent.handlers.ConsentListener
import consent.handlers.MobileAdsConsentListener
import consent.handlers.OptOutConsentListener
import consent2.PersistConsentData
import consent3.ConsentConfig
import kotlinx.coroutines.CoroutineScope
import optout.OptOutAdvertising
import vendor.VendorConsentManager

/**
 * Builds the consent parts for the DI root, one instance of each per app: the platform that the app details name
 * (consentmanager CMP, Google UMP or the app's own cookie wall), the repository that keeps the consent, and the
 * manager that hands it to the vendor SDKs.
 */
object ConsentModule {

    /**
     * Only the exact strings ConsentManager and GoogleUmp choose an external platform; any other
     * value, such as a different casing, falls back to the app's own cookie wall.
     */
    fun consentConfig(details: ApplicationDetails): ConsentConfig = when (details.consentProvider) {
        "ConsentManager" -> ConsentConfig.CmpConfig(
            serverDomain = details.consentProviderServerDomain,
            appName = details.appName,
            appId = details.consentProviderId,
        )
        "GoogleUmp" -> ConsentConfig.GoogleUmpConfig(details.adMobAppId)
        else -> ConsentConfig.BravazoConfig
    }

    fun consentRepository(context: Context, config: ConsentConfig): ConsentRepository {
        // This is the file name of the default shared preferences, read by both the TCF item
        // source and the exported consent string source.
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        // Each call opens a new DataStore on the same file; DataStore forbids two active instances
        // per file, so this must be called only once per process.
        val dataStore = DataStoreFactory.create(serializer = ConsentSerializer) {
            context.applicationContext.dataStoreFile("bravazo_consent.pb")
        }
        return ConsentRepository(
            config,
            ConsentItemSource(TcfPreferenceStore(prefs)),
            ConsentStringSource(StringPreferenceStore(prefs, "cmp_export_string")),
            ConsentDataStore(dataStore),
        )
    }

    fun consentPlatform(
        config: ConsentConfig,
        cookieWall: CookieWallHandler,
        repository: ConsentRepository,
    ): ConsentPlatform<*> = when (config) {
        is ConsentConfig.CmpConfig -> ConsentToolConfigurer(config)
        is ConsentConfig.GoogleUmpConfig -> GoogleConsentConfigurer()
        // This branch alone wires the repository into the platform, through AppConfigProvider and
        // PersistConsentData.
        ConsentConfig.BravazoConfig -> ConsentProvider(cookieWall, AppConfigProvider(repository), PersistConsentData(repository))
    }

    fun vendorConsentManager(
        context: Context,
        config: ConsentConfig,
        details: ApplicationDetails,
        repository: ConsentRepository,
        scope: CoroutineScope,
    ): VendorConsentManager {
        // The Firebase analytics listener is always present; ads and opt-out listeners are
        // appended only when the app details enable them.
        val listeners = mutableListOf<ConsentListener>(
            AnalyticsConsentListener(
                FirebaseAnalytics.getInstance(context),
                FirebaseCrashlytics.getInstance(),
                FirebasePerformance.getInstance(),
            ),
        )
        if (details.adMobEnabled) listeners += MobileAdsConsentListener(context.applicationContext, config)
        if (details.optOutEnabled) listeners += OptOutConsentListener(details, OptOutAdvertising())
        // The manager gets its listeners in the order analytics, ads, opt-out.
        return VendorConsentManager(repository, listeners, scope)
    }
}
