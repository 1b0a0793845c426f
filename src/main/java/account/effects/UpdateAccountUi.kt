/*
 * Renders an AccountSectionUiState onto the account fragment's views, rewriting their
 * visibilities, texts and click handlers so the screen matches the state passed in. Most sections
 * depend on flags in toolbarMetadata, and several also need a non-null user. With a null user, the
 * user details, the newsletters, and the logout and settings items stay hidden even when their
 * flags are on. When showNormalizeLabels is set, screenType is non-null and there is no user, the
 * logged-out panel is shown, and its texts and buttons are filled according to screenType.
 */
package account.effects

import account.state.AccountSectionUiState
import account.state.LoggedOutScreenType
import android.view.View
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Applies the account section state to the views of [AccountFragment]. */
class UpdateAccountUi(private val fragment: AccountFragment) :
    (AccountSectionUiState) -> Unit {

    override fun invoke(p1: AccountSectionUiState) {
        val user = p1.user
        val toolbarStateReduced = p1.toolbarMetadata

        val menu = fragment.binding.toolbar.menu
        // showNormalizeLabels picks the main title, and without it the alternative title is used.
        fragment.binding.toolbar.setTitle(
            if (toolbarStateReduced.showNormalizeLabels) {
                R.string.fragment_account_title
            } else {
                R.string.fragment_account_title_alt
            },
        )

        // Logout and settings appear only with showNormalizeLabels and a logged-in user, so a null
        // user hides both even when the flag is set.
        menu.findItem(R.id.logout_item).isVisible =
            toolbarStateReduced.showNormalizeLabels && user != null
        menu.findItem(R.id.settings_item).isVisible =
            toolbarStateReduced.showNormalizeLabels && user != null

        val settingsNewslettersTitle = fragment.binding.newslettersSection
        // Newsletters need both the flag and a user, while the newspaper settings below depend on
        // showPublications alone.
        settingsNewslettersTitle.visibility = if (toolbarStateReduced.showNewsletters && user != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val settings_newspapers = fragment.binding.newspaperSettingsSection
        settings_newspapers.visibility = if (toolbarStateReduced.showPublications) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val privacySetting = fragment.binding.serviceLabel
        privacySetting.visibility = if (toolbarStateReduced.privacy) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.binding.privacyStatementLabel.setVisibility(if (toolbarStateReduced.privacy) View.VISIBLE else View.GONE)
        // privacyLabel also shows when only showPrivacyLabel is set. For example, privacy false
        // with showPrivacyLabel true shows it, while serviceLabel and privacyStatementLabel stay
        // hidden.
        fragment.binding.privacyLabel.setVisibility(if (toolbarStateReduced.privacy || toolbarStateReduced.showPrivacyLabel) View.VISIBLE else View.GONE)
        // The listener is rebuilt on every call, so it carries the current toolbar metadata rather
        // than that of an earlier state.
        fragment.binding.privacyLabel.setOnClickListener(PrivateBannerClickListener(fragment, toolbarStateReduced))

        val settings_region = fragment.binding.regionSelectorGroup
        settings_region.visibility =
            if (toolbarStateReduced.showRegion) View.VISIBLE else View.GONE
        val settings_publication = fragment.binding.publicationSelectorGroup
        settings_publication.visibility =
            if (toolbarStateReduced.showPublicationSetting) View.VISIBLE else View.GONE

        val selectedRegion = fragment.binding.selectionTitle
        // The heading follows showRegion: it shows the region string when the region group is
        // visible, and the selected-region string otherwise.
        if (toolbarStateReduced.showRegion) {
            selectedRegion.text = fragment.getString(R.string.fragment_account_region)
        } else {
            selectedRegion.text = fragment.getString(R.string.fragment_account_selected_region)
        }
        fragment.binding.run {
            // First name A and last name B give "A B", and with no user the name and email are
            // cleared.
            this.userName.text = user?.run { listOf(firstName, lastName).joinToString(" ") }
            this.userEmail.text = user?.email
            this.userIdentifier.text = user?.userIdentifier.toString()
        }

        // The subscription views are only touched when showSubscriptionSection is set, and
        // otherwise they keep whatever the previous state left.
        if (toolbarStateReduced.showSubscriptionSection) {
            val subscriptionName = user?.activeSubscription?.name
            fragment.binding.userSubscriptionType.apply {
                text = subscriptionName
                // A missing user or subscription hides both the subscription value and its label.
                visibility = if (subscriptionName == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            fragment.binding.userSubscriptionTypeLabel.visibility = if (subscriptionName == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // userDetails follows the same rule as the logout and settings menu items.
        fragment.binding.userDetails.visibility =
            if (toolbarStateReduced.showNormalizeLabels && user != null) View.VISIBLE else View.GONE
        val loggedOutBinding =
            fragment.loggedOutBinding
        // The logged-out panel is the counterpart of userDetails: it needs showNormalizeLabels and
        // a screenType, but no user.
        val showLoggedOutUi =
            toolbarStateReduced.showNormalizeLabels && toolbarStateReduced.screenType != null && user == null
        loggedOutBinding.root.visibility = if (showLoggedOutUi) View.VISIBLE else View.GONE
        // Returning here leaves the panel's texts and click handlers untouched while it is hidden.
        if (!showLoggedOutUi || toolbarStateReduced.screenType == null) return

        val context = loggedOutBinding.root.context
        // Both register-or-login types show the second button and the separator. LogOnly hides
        // them, although its branch still fills the secondary button.
        val showSecondOption =
            toolbarStateReduced.screenType == LoggedOutScreenType.RegisterOrLogin || toolbarStateReduced.screenType == LoggedOutScreenType.LoginOrRegister

        loggedOutBinding.separator.visibility = if (showSecondOption) View.VISIBLE else View.GONE
        loggedOutBinding.secondaryButton.visibility = if (showSecondOption) View.VISIBLE else View.GONE
        when (toolbarStateReduced.screenType) {
            // Both register-or-login types share one layout, with register on the primary button
            // and login on the secondary.
            LoggedOutScreenType.RegisterOrLogin, LoggedOutScreenType.LoginOrRegister -> {
                loggedOutBinding.title.text =
                    context.getString(R.string.app_settings_screen_after_logged_out_title)
                loggedOutBinding.subtitle.text =
                    context.getString(R.string.app_settings_screen_after_logged_out_subtitle)
                loggedOutBinding.primaryButton.apply {
                    this.text =
                        context.getString(R.string.app_settings_screen_after_logged_out_register)
                    // A null registerClickListener on the fragment passes a null handler, which
                    // clears any earlier one.
                    this.setOnClickListener(fragment.registerClickListener?.let { onClick ->
                        View.OnClickListener { onClick() }
                    })
                }
                if (showSecondOption) {
                    loggedOutBinding.secondaryButton.run {
                        this.text =
                            context.getString(R.string.app_settings_screen_after_logged_out_login)
                        this.setOnClickListener(fragment.loginClickListener?.let { onClick ->
                            View.OnClickListener { onClick() }
                        })
                    }
                } else {
                    loggedOutBinding.secondaryButton.text = null
                    loggedOutBinding.secondaryButton.setOnClickListener(null)
                }
            }
            LoggedOutScreenType.LogOnly -> {
                // LogOnly shows the profile-incomplete texts and puts login first and register
                // second.
                loggedOutBinding.title.text =
                    context.getString(R.string.app_settings_screen_profile_incomplete_title)
                loggedOutBinding.subtitle.text =
                    context.getString(R.string.app_settings_screen_profile_incomplete_subtitle)
                loggedOutBinding.primaryButton.apply {
                    this.text =
                        context.getString(R.string.app_settings_screen_after_logged_out_login)
                    this.setOnClickListener(fragment.loginClickListener?.let { onClick ->
                        View.OnClickListener { onClick() }
                    })
                }
                loggedOutBinding.secondaryButton.run {
                    this.text =
                        context.getString(R.string.app_settings_screen_profile_incomplete_register)
                    this.setOnClickListener(fragment.registerClickListener?.let { onClick ->
                        View.OnClickListener { onClick() }
                    })
                }
            }
        }
    }

}
