/*
 * Sends one user-navigation analytics event named "tabbar" through the activity's analytics, with
 * a null link URL or text sent as an empty string.
 */
package app.di

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import nl.selsaren.bravazo.MainActivity

/**
 * Logs a "Tabbar" user-navigation event.
 */
internal class TabAnalyticsCoroutine(
    private val activity: MainActivity,
    private val linkUrl: String?,
    private val linkText: String?
) {
    suspend fun run() {
        activity.analytics.logAdEvent(
            AnalyticsEvent.UserNavigation(
                "Tabbar".lowercase(),
                EventParams.UserNavigationParams(linkUrl.orEmpty(), linkText.orEmpty())
            )
        )

    }
}
