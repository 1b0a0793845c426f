/*
 * Builds component meta settings that emit again whenever the stored app configuration or the
 * selected region changes. Each emission merges the two with fixed application details for the
 * teaser flags and the image link dialog.
 */
package app.usecase

import app.action.SettingsHandler
import app.model.ApplicationDetails
import app.model.ComponentMetaSettings
import app.model.TeaserFeatureFlags
import app.repository.AppConfigFlow
import app.repository.AppConfigurationRepositoryImpl
import app.repository.AppPreferenceRepository
import kotlinx.coroutines.flow.combine

class GetComponentMetaSettings(
    private val applicationDetails: ApplicationDetails,
    private val appPreferenceRepository: AppPreferenceRepository,
    private val appConfigurationRepository: AppConfigurationRepositoryImpl,
) : SettingsHandler {

    override suspend fun invoke(action: SettingsHandler.Action) = combine(
        AppConfigFlow(appConfigurationRepository.localDataSource.getSettings()),
        appPreferenceRepository.selectedRegion()
    ) { appConfig, newspaperRegion ->
        ComponentMetaSettings(
            teaserFeatureFlags = TeaserFeatureFlags(
                showPremiumLabel = applicationDetails.showPremiumLabel,
                showPremiumIcon = applicationDetails.showPremiumIcon
            ),
            showImageLinkDialog = applicationDetails.showImageLinkDialog,
            region = newspaperRegion,
            websiteUrl = newspaperRegion?.websiteUrl
                ?: appConfig.websiteUrl
                ?: "www.${applicationDetails.deeplinkHost}"
        )
    }
}
