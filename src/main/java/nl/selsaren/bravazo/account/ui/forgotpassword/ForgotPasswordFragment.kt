/*
 * Shows the forgot-password screen. On each view creation it passes this fragment to the listener
 * objects for the toolbar, the buttons and the email field. It also feeds the view model's result
 * and loading LiveData to a renderer and an enabler, which observe with the view lifecycle and so
 * detach when the view is destroyed.
 */
package nl.selsaren.bravazo.account.ui.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.di.HiltFragment
import account.forgotpassword.ui.ForgotPasswordStateRenderer
import account.forgotpassword.ui.ForgotPasswordEmailWatcher
import account.forgotpassword.ui.LogScreenViewEventAction
import account.forgotpassword.ui.SendButtonEnabler
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentForgotPasswordBinding
import app.analytics.ConsentType
import by.kirich1409.viewbindingdelegate.viewBinding

class ForgotPasswordFragment : HiltFragment(R.layout.fragment_forgot_password) {

    /**
     * Binds from requireView(), so reading it before onViewCreated or after the view is destroyed
     * fails.
     */
    internal val binding: FragmentForgotPasswordBinding by viewBinding { FragmentForgotPasswordBinding.bind(requireView()) }
    /**
     * This is a Lazy held as a plain value rather than a delegate, hence the .value reads; the
     * first read creates the view model.
     */
    internal val viewModel = viewModels<ForgotPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
        binding.sendButton.setOnClickListener(SendInstructionsListener(this))
        binding.cancelButton.setOnClickListener(CancelListener(this))
        binding.login.setOnClickListener(NavigateUpListener(this))
        binding.emailInput.addTextChangedListener(ForgotPasswordEmailWatcher(this))
        viewModel.value.result.observe(viewLifecycleOwner, ForgotPasswordStateRenderer(this)::invoke)
        viewModel.value.loading.observe(viewLifecycleOwner, SendButtonEnabler(this))
        // The screen event runs in the view model's scope, so the view's destruction does not
        // cancel it, and it is launched again on every view creation.
        viewModel.value.viewModelScope.launch { LogScreenViewEventAction(viewModel.value, ConsentType.ForgotPassword)() }
    }
}
