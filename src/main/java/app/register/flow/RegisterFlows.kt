package app.register.flow

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.analytics.ConsentType
import app.state.ResultState
import app.ui.Toaster
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.ui.register.RegisterFragment
import nl.selsaren.bravazo.account.ui.register.RegisterViewModel

/** Keeps the register form's e-mail in the view model. */
class EmailTextWatcher(private val fragment: RegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.registerViewModel.emailState.value = s.toString()
    }
}

/** Shows the register result: the success screen, or the error while the form stays. */
class ResultObserverCallback(private val fragment: RegisterFragment) : Observer<ResultState<Unit>> {
    override fun onChanged(value: ResultState<Unit>) {
        fragment.binding.submitButton.isEnabled = value !is ResultState.Loading
        when (value) {
            is ResultState.Loading -> {}
            // The success screen takes the form's place: its way back leaves the register flow (the form's view model,
            // still holding Success, would otherwise send the user straight back to it).
            is ResultState.Success -> fragment.findNavController().navigate(
                R.id.registerSuccessFragment, null, navOptions { popUpTo(R.id.registerFragment) { inclusive = true } },
            )
            is ResultState.Failure -> Toaster.showToast(fragment.requireContext(), value.errorViewType.resolveDescription(fragment.requireContext()))
        }
    }
}

/** Enables the submit button while the form holds a valid e-mail address. */
suspend fun RegisterFragment.collectConsentEvents() {
    registerViewModel.emailField.collect { isValid -> binding.submitButton.isEnabled = isValid }
}

/** Logs the view of the register screen. */
suspend fun RegisterViewModel.collectRegisterState(screen: ConsentType) {
    analytics.logUserEvent(screen)
}
