/*
 * Groups teaser feature flags, an image-link dialog switch, an optional region and a website URL.
 */
package app.model

data class ComponentMetaSettings(
    val teaserFeatureFlags: TeaserFeatureFlags,
    val showImageLinkDialog: Boolean,
    val region: Region?,
    val websiteUrl: String
)
