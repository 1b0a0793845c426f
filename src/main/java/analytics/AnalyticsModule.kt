/*
 * Assembles the analytics logger. AnalyticsImpl gets the scope, the user repository, a config
 * provider over the consent repository, a Firebase tracker over the context's FirebaseAnalytics
 * instance and the details, and a comScore tracker over the user and menu repositories.
 */
package analytics

import analytics2.FirebaseTracker
import analytics3.ComScoreTracker
import android.content.Context
import app.repository.MenuRepository
import app.repository.UserRepository
import app.model.ApplicationDetails
import app.usecase.AppConfigProvider
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentRepository
import kotlinx.coroutines.CoroutineScope

/** Builds the app's one [AnalyticsLogger] for the DI root: Firebase and comScore, fed with the user and the consent. */
object AnalyticsModule {
    /**
     * Each call builds a new logger and new trackers.
     */
    fun analyticsLogger(
        context: Context,
        scope: CoroutineScope,
        details: ApplicationDetails,
        userRepository: UserRepository,
        menuRepository: MenuRepository,
        consentRepository: ConsentRepository,
    ): AnalyticsLogger = AnalyticsImpl(
        scope,
        userRepository,
        AppConfigProvider(consentRepository),
        FirebaseTracker(FirebaseAnalytics.getInstance(context), userRepository, details),
        ComScoreTracker(userRepository, menuRepository),
    )
}
