package ads

import app.model.ApplicationDetails

/**
 * Which advertisements the app shows, from the application details: [enabled] lets web views and
 * banners use Google Mobile Ads, [otherAdEnabled] the Opt-Out (job listing / display) ads.
 */
class AdConfiguration(applicationDetails: ApplicationDetails) {
    val enabled: Boolean = applicationDetails.adMobEnabled
    val bannerAdEnabled: Boolean = applicationDetails.adMobEnabled
    val otherAdEnabled: Boolean = applicationDetails.optOutEnabled
}
