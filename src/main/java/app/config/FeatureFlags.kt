package app.config

/**
 * Feature flags of the newsfeed screen, taken from the application details.
 */
data class FeatureFlags(
    val isRegionSelectorVisible: Boolean,
    val isNearestRegionsVisible: Boolean,
)
