package nl.selsaren.bravazo.account.ui.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import forgotpassword.BaseFragment
import account.forgotpassword.ui.ForgotPasswordEmailWatcher
import account.forgotpassword.ui.LogScreenViewEventAction
import account.forgotpassword.ui.SendButtonEnabler
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentForgotPasswordBinding
import app.analytics.ConsentType
import viewbinding.viewBinding

class ForgotPasswordFragment : BaseFragment(R.layout.fragment_forgot_password) {

    private val binding: FragmentForgotPasswordBinding by viewBinding { FragmentForgotPasswordBinding.bind(requireView()) }
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
        binding.sendButton.setOnClickListener(SendInstructionsListener(this))
        binding.cancelButton.setOnClickListener(CancelListener(this))
        binding.emailInput.addTextChangedListener(ForgotPasswordEmailWatcher(this))
        viewModel.result.observe(viewLifecycleOwner, ::updateUi)
        viewModel.loading.observe(viewLifecycleOwner, SendButtonEnabler(this))
        viewModel.viewModelScope.launch { LogScreenViewEventAction(viewModel, ConsentType.ForgotPassword) }
    }
}
