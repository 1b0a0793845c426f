/*
 * Fixed analytics screen names, one data object per screen, dialog or button. Because the type is
 * sealed, a when can cover all twenty cases without else. A data object prints as its own name,
 * such as CookieWall, not as its screenName.
 */
package app.analytics

/**
 * A screen (or a dialog or a button) whose view is logged as a screen_view event under [screenName].
 */
sealed class ConsentType(val screenName: String) {
    /**
     * Each string is the name that gets logged, so changing one changes the name the analytics
     * data carries from then on.
     */
    data object AccountDeletedGotItButton : ConsentType("account_deleted_got_it_button")
    data object ConfirmAlertDialog : ConsentType("confirm_alert_dialog")
    data object CookieWall : ConsentType("cookie_wall")
    data object DeleteAccount : ConsentType("delete_account")
    data object ErrorAlertDialog : ConsentType("error_alert_dialog")
    data object ForgotPassword : ConsentType("forgot_password")
    data object Login : ConsentType("login")
    data object NewspaperReader : ConsentType("newspaper_reader")
    data object NewspapersDownloadOverview : ConsentType("newspapers_download_overview")
    data object NoConnectionAlertDialog : ConsentType("no_connection_alert_dialog")
    data object Onboarding : ConsentType("onboarding")
    data object OnboardingRegister : ConsentType("onboarding_register")
    data object Podcast : ConsentType("podcast")
    data object PodcastsOverview : ConsentType("podcasts_overview")
    data object Puzzle : ConsentType("puzzle")
    data object ReaderArticle : ConsentType("reader_article")
    data object Register : ConsentType("register")
    data object Search : ConsentType("search")
    data object SolroLio : ConsentType("solrolio")
    data object WarningAlertDialog : ConsentType("warning_alert_dialog")
}
