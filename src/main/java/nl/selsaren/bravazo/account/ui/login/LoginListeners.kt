package nl.selsaren.bravazo.account.ui.login

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.login.ui.LoginCoroutine
import app.state.ResultState
import app.ui.Toaster
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.R
import ui.KeyboardUtils

/** Goes back from the login screen. */
internal class NavigateUpListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}

/** Logs in with the form's e-mail and password. */
internal class LoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        KeyboardUtils.hideKeyboard(fragment.requireContext(), fragment.binding.passwordInput)
        val viewModel = fragment.loginViewModel
        viewModel.viewModelScope.launch { viewModel.LoginCoroutine() }
    }
}

/** Opens the forgot-password screen. */
internal class ForgotPasswordLinkListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigate(R.id.forgotPasswordFragment)
    }
}

/** Shows the login result: busy while loading, back to where the login started on success, the error otherwise. */
internal fun LoginFragment.updateUi(result: ResultState<Unit>) {
    binding.loginButton.isEnabled = result !is ResultState.Loading
    when (result) {
        is ResultState.Loading -> {}
        is ResultState.Success -> findNavController().navigateUp()
        is ResultState.Failure -> Toaster.showToast(requireContext(), result.errorViewType.resolveDescription(requireContext()))
    }
}
