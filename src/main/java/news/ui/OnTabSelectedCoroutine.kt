package news.ui

import app.analytics.AnalyticsEvent
import app.analytics.ConsentType
import app.analytics.EventParams
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

internal suspend fun onTabSelected(viewModel: NewsfeedViewModel, tab: String) {
  with(viewModel.analytics) {
    track(AnalyticsEvent.ScreenView(EventParams.Screen(tab, null)))
    val type = "Header".lowercase()
    val consentType = ConsentType.Onboarding
    track(
      AnalyticsEvent.UserNavigation(
        type,
        EventParams.Navigation("nieuws", tab)
      )
    )
  }
}
