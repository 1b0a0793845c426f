/*
 * Re-checks the email field after every edit and writes the result to the view model's
 * mutableLoading: true when the text passes isValidEmail, false otherwise.
 */
package account.forgotpassword.ui

import android.text.Editable
import android.text.TextWatcher
import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordFragment
import validation.isValidEmail

class ForgotPasswordEmailWatcher(private val fragment: ForgotPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.value.mutableLoading.value = s.toString().isValidEmail()
    }
}
