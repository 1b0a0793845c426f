package login

import android.text.Editable
import android.text.TextWatcher
import app.login.ui.LoginButtonFlow
import kotlinx.coroutines.flow.update
import nl.selsaren.bravazo.account.ui.login.LoginFragment
import nl.selsaren.bravazo.account.ui.login.LoginViewModel

/** Keeps the login form's e-mail in the view model. */
internal class LoginEmailWatcher(private val viewModel: LoginViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        viewModel.mutableState.update { it.copy(email = s.toString()) }
    }
}

/** Keeps the login form's password in the view model. */
internal class LoginPasswordWatcher(private val viewModel: LoginViewModel) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        viewModel.mutableState.update { it.copy(password = s.toString()) }
    }
}

/** Enables the login button while the form holds a valid e-mail and a password. */
internal suspend fun collectLoginEvents(fragment: LoginFragment) {
    LoginButtonFlow(fragment.loginViewModel.mutableState).collect { isEnabled ->
        fragment.binding.loginButton.isEnabled = isEnabled
    }
}
