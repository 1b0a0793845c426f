/*
 * Two independent switches for showing a premium label and a premium icon on teasers.
 */
package app.model

data class TeaserFeatureFlags(
    val showPremiumLabel: Boolean,
    val showPremiumIcon: Boolean
)
