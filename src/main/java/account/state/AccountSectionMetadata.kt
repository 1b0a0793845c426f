/*
 * Holds the logged-out screen type, an optional privacy URL and a set of boolean flags for the
 * account section, compared and copied by value.
 */
package account.state

data class AccountSectionMetadata(
    val screenType: LoggedOutScreenType?,
    val privacyUrl: String?,
    val showPrivacyLabel: Boolean,
    val privacy: Boolean,
    val showNormalizeLabels: Boolean,
    val showNewsletters: Boolean,
    val showPublications: Boolean,
    val showPublicationSetting: Boolean,
    val showRegion: Boolean,
    val showSubscriptionSection: Boolean,
)
