/*
 * Logs two analytics events for a selected tab. The first is a screen view named after the tab,
 * and the second is a navigation event of type "header" that places the tab under "nieuws".
 */
package news.ui

import app.analytics.AnalyticsEvent
import app.analytics.ConsentType
import app.analytics.EventParams
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

internal suspend fun onTabSelected(viewModel: NewsfeedViewModel, tab: String) {
  with(viewModel.analytics) {
    logAdEvent(AnalyticsEvent.ScreenView(EventParams.ScreenViewParams(tab, null)))
    val type = "Header".lowercase()
    val consentType = ConsentType.Onboarding
    logAdEvent(
      AnalyticsEvent.UserNavigation(
        type,
        EventParams.UserNavigationParams("nieuws", tab)
      )
    )
  }
}
