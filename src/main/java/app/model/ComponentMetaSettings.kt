package app.model

data class ComponentMetaSettings(
    val teaserFeatureFlags: TeaserFeatureFlags,
    val showImageLinkDialog: Boolean,
    val region: Region2?,
    val websiteUrl: String
)
