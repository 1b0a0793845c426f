package nl.selsaren.bravazo

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/**
 * Accounts: the authentication screen after the onboarding, login, register, forgot password, the account screen
 * (reached from the news toolbar's settings item), logout, delete account and the token refresh on a 401.
 */
@RunWith(AppTestRunner::class)
class AccountTest {

    /**
     * Set only by startAfterOnboarding; every helper reads it, so a test must call that or
     * openAccountScreen before anything else.
     */
    private lateinit var activity: MainActivity

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun serverBack() {
        StandInServer.shared().start()
    }

    // ---- jobs

    @Test
    fun afterTheOnboardingTheAuthenticationScreenShowsAndOverslaanGoesHome() {
        startAfterOnboarding()
        assertEquals(R.id.authenticationFragment, destination())
        // The bottom navigation is gone on the authentication screen and must be shown again once
        // the user skips.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation)!!.visibility)

        // The toolbar's home item acts as the skip button here, so its title is checked before
        // skip presses it by id.
        val skip = activity.findViewById<Toolbar>(R.id.authentication_top_app_bar)!!.menu.findItem(R.id.home)
        assertEquals("Overslaan", skip.title)
        skip()

        assertEquals(R.id.homeFragment, destination())
        assertTrue(activity.findViewById<View>(R.id.bottom_navigation)!!.isShown)
    }

    @Test
    fun loginOnTheAuthenticationScreenGoesHome() {
        startAfterOnboarding()
        // This button leads to the login form; logIn checks that before typing.
        click(R.id.authentication_login_button)
        logIn("abonnee@news.example", "Krant2024!")

        // Done with the authentication screen, the app goes on to the news (not back to the onboarding).
        assertEquals(R.id.homeFragment, destination())
        assertTrue(activity.findViewById<View>(R.id.bottom_navigation)!!.isShown)
    }

    @Test
    fun loginFromTheAccountScreenShowsTheUser() {
        openAccountScreen()
        // Logged out, the account screen shows the logged-out choices instead of the user details;
        // logging in must swap the two.
        assertTrue(shown(R.id.account_logged_out))
        assertFalse(shown(R.id.account_user_details))

        click(R.id.account_logged_out_secondary_button) // "Inloggen"
        logIn("abonnee@news.example", "Krant2024!")

        assertEquals(R.id.accountFragment, destination())
        assertTrue(shown(R.id.account_user_details))
        assertFalse(shown(R.id.account_logged_out))
        assertEquals("Anna de Boer", text(R.id.account_user_name))
        assertEquals("abonnee@news.example", text(R.id.account_user_email))
        assertEquals("user-1001", text(R.id.account_user_identifier))
        // This build's app details turn the newsletter settings off.
        assertFalse(shown(R.id.account_newsletters_section))
    }

    @Test
    fun registerCreatesTheAccountAndTheSuccessScreenIsLeftByBackOrForTheNews() {
        openAccountScreen()
        click(R.id.account_logged_out_primary_button) // "Account aanmaken"
        assertEquals(R.id.registerFragment, destination())

        // The register form is sent with only an e-mail address.
        type(R.id.register_email_input, "nieuw@news.example")
        click(R.id.register_submit_button)
        assertEquals(R.id.registerSuccessFragment, destination())
        // Back from the success screen returns to the account screen, not to the register form.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.accountFragment, destination())

        click(R.id.account_logged_out_primary_button)
        type(R.id.register_email_input, "tweede@news.example")
        click(R.id.register_submit_button)
        assertEquals(R.id.registerSuccessFragment, destination())
        // The success screen's own button goes on to the news instead.
        click(R.id.register_success_button)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun forgotPasswordSendsTheResetInstructions() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        click(R.id.login_forgot_password_link)
        assertEquals(R.id.forgotPasswordFragment, destination())

        type(R.id.forgot_password_email_input, "abonnee@news.example")
        click(R.id.forgot_password_send_button)

        // Success shows on the same screen, so only the success title is checked.
        assertTrue(shown(R.id.forgot_password_success_title))
        assertEquals("E-mail verstuurd", text(R.id.forgot_password_success_title))
    }

    @Test
    fun logoutShowsTheLoggedOutChoicesAgain() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        logIn("lezer@news.example", "Lezer2024!")
        assertEquals("Bram Jansen", text(R.id.account_user_name))

        // performIdentifierAction fires the logout item as a tap would; settle then lets the
        // logout finish.
        activity.findViewById<Toolbar>(R.id.account_toolbar)!!.menu.performIdentifierAction(R.id.logout_item, 0)
        settle()

        assertTrue(shown(R.id.account_logged_out))
        assertFalse(shown(R.id.account_user_details))
        // Once logged out, the toolbar hides its logout item.
        assertFalse(activity.findViewById<Toolbar>(R.id.account_toolbar)!!.menu.findItem(R.id.logout_item).isVisible)
    }

    @Test
    fun deleteAccountAfterConfirmingShowsAccountDeletedAndGotItRestartsTheApp() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        logIn("opzegger@news.example", "Opzeggen2024!")

        deleteAccount()
        assertEquals(R.id.accountDeletedFragment, destination())

        click(R.id.account_deleted_button)
        // nextStartedActivity is the next intent Robolectric recorded; the restart must target
        // MainActivity with FLAG_ACTIVITY_CLEAR_TASK set, tested with a bitwise and.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallGoesThrough() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        logIn("vertrekker@news.example", "Vertrek2024!")

        StandInServer.shared().expireSessions()
        deleteAccount() // ForgetAccount answers 401 first; the app refreshes its token and asks again

        // Reaching the deleted screen shows that the call repeated after the refresh went through.
        assertEquals(R.id.accountDeletedFragment, destination())
    }

    // ---- rules and error paths

    @Test
    fun loginNeedsAValidEmailAndAPasswordAndAWrongPasswordIsRefused() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        val button = activity.findViewById<View>(R.id.login_button)!!

        // An address without a top-level domain keeps the button disabled, even with a valid
        // password.
        type(R.id.login_email_input, "abonnee@news")
        type(R.id.login_password_input, "Krant2024!")
        assertFalse(button.isEnabled)
        type(R.id.login_email_input, "abonnee@news.example")
        // A password of only spaces counts as none.
        type(R.id.login_password_input, "   ")
        assertFalse(button.isEnabled)

        // Krant2023! is not the account's password, so the form is valid but the server refuses
        // the login.
        type(R.id.login_password_input, "Krant2023!")
        assertTrue(button.isEnabled)
        click(R.id.login_button)

        assertEquals("E-mailadres of wachtwoord klopt niet", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination())
        // After a refused login the user stays on the form and can try again.
        assertTrue(button.isEnabled)
    }

    @Test
    fun theServersRefusalsShowOnTheRegisterAndForgotPasswordForms() {
        openAccountScreen()
        click(R.id.account_logged_out_primary_button)
        // Text without an @ keeps the submit button disabled.
        type(R.id.register_email_input, "geen-adres")
        assertFalse(activity.findViewById<View>(R.id.register_submit_button)!!.isEnabled)
        type(R.id.register_email_input, "abonnee@news.example")
        click(R.id.register_submit_button)
        // This address already has an account, the same one other tests log in with, so the server
        // refuses it and the form stays open.
        assertEquals("Er is al een account met dit e-mailadres", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.registerFragment, destination())

        // Back to the account screen to start the forgot-password path from there.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(R.id.account_logged_out_secondary_button)
        click(R.id.login_forgot_password_link)
        type(R.id.forgot_password_email_input, "onbekend@news.example")
        click(R.id.forgot_password_send_button)
        // The server's refusal of an unknown address is shown as the input's error, not as a
        // toast, and no success shows.
        assertEquals(
            "Onbekend e-mailadres",
            activity.findViewById<TextInputLayout>(R.id.forgot_password_email_container)!!.error.toString(),
        )
        assertFalse(shown(R.id.forgot_password_success_title))
    }

    @Test
    fun aRefusedTokenRefreshLogsOutAndTheDeletionFails() {
        openAccountScreen()
        click(R.id.account_logged_out_secondary_button)
        logIn("lezer@news.example", "Lezer2024!")

        // With sessions revoked, the token refresh after the 401 is refused as well, so the app
        // logs out and the deletion fails on its own screen.
        StandInServer.shared().revokeSessions()
        deleteAccount()

        assertEquals(R.id.deleteAccountFragment, destination())
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        assertEquals("Het verwijderen van je account is niet gelukt.", error.findViewById<TextView>(R.id.text_view_body)!!.text)
        // After closing the error and going back, the account screen shows the logged-out state.
        error.findViewById<View>(R.id.button_close)!!.performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(shown(R.id.account_logged_out))
    }

    // ---- the user's steps

    private fun startAfterOnboarding() {
        // get returns the activity once setup has run; settle lets startup work finish before the
        // onboarding is read.
        activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
    }

    private fun skip() {
        activity.findViewById<Toolbar>(R.id.authentication_top_app_bar)!!.menu.performIdentifierAction(R.id.home, 0)
        settle()
    }

    /** A new install: onboarding, "Overslaan", then the settings item of the news toolbar. */
    private fun openAccountScreen() {
        startAfterOnboarding()
        skip()
        // The assertion below makes every test that uses this helper fail here if the settings
        // item stops reaching the account screen.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.itemNavSettings, 0)
        settle()
        assertEquals(R.id.accountFragment, destination())
    }

    private fun logIn(email: String, password: String) {
        // Checking the destination first makes a failed navigation show up here, not as a missing
        // input view.
        assertEquals(R.id.loginFragment, destination())
        type(R.id.login_email_input, email)
        type(R.id.login_password_input, password)
        click(R.id.login_button)
    }

    private fun deleteAccount() {
        click(R.id.account_delete_account_label)
        click(R.id.delete_account_button)
        // The latest dialog is the confirmation; its title view is checked before its confirm
        // button is pressed.
        val confirm = ShadowDialog.getLatestDialog()
        assertNotNull(confirm.findViewById<View>(R.id.text_view_title))
        confirm.findViewById<View>(R.id.button_confirm)!!.performClick()
        settle()
    }

    /**
     * Null when the navigation controller has no current destination.
     */
    private fun destination() = activity.getNavController().currentDestination?.id

    /**
     * False both for a view that is missing and for one that is not shown, isShown taking hidden
     * ancestors into account.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Does not settle; the click that follows does.
     */
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id)!!.setText(value)

    private fun click(id: Int) {
        // The !! makes a missing view fail the test at once.
        activity.findViewById<View>(id)!!.performClick()
        settle()
    }
}
