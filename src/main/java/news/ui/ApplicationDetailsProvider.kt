/*
 * Works as a function that builds new feature flags from the held application details on each
 * call.
 */
package news.ui

import app.model.ApplicationDetails
import app.config.FeatureFlags

internal class ApplicationDetailsProvider(
  private val applicationDetails: ApplicationDetails,
) : () -> FeatureFlags {
  override fun invoke(): FeatureFlags =
    FeatureFlags(applicationDetails.showRegionSelectorNewsfeed, applicationDetails.showAuthSettings)
}
