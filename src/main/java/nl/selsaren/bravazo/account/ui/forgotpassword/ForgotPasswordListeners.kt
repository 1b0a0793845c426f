package nl.selsaren.bravazo.account.ui.forgotpassword

import account.forgotpassword.ui.SendResetInstructionsAction
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/** Goes back from the forgot-password screen (to the login screen). */
internal class NavigateUpListener(private val fragment: ForgotPasswordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}

/** Sends the reset instructions to the e-mail address in the form. */
internal class SendInstructionsListener(private val fragment: ForgotPasswordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel.value
        val email = fragment.binding.emailInput.text.toString()
        viewModel.viewModelScope.launch { SendResetInstructionsAction(viewModel, email)() }
    }
}

/** Leaves the forgot-password screen without sending anything. */
internal class CancelListener(private val fragment: ForgotPasswordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
