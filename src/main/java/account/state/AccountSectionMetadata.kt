package account.state

data class AccountSectionMetadata(
    val loggedOutScreenType: LoggedOutScreenType?,
    val privacyUrl: String?,
    val showSettingsPrivacyOption: Boolean,
    val showFullPrivacySection: Boolean,
    val showAuthSettings: Boolean,
    val showNewslettersSettings: Boolean,
    val showNewspapersSettings: Boolean,
    val showPublicationSelectorSettings: Boolean,
    val showRegionSelectorSettings: Boolean,
    val showSubscriptionSettings: Boolean,
)
