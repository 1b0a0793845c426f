package news.ui

import app.model.ApplicationDetails
import app.settings.NewsfeedSettings

internal class ApplicationDetailsProvider(
  private val applicationDetails: ApplicationDetails,
) : () -> NewsfeedSettings {
  override fun invoke(): NewsfeedSettings =
    NewsfeedSettings(applicationDetails.showRegionSelectorNewsfeed, applicationDetails.showAuthSettings)
}
