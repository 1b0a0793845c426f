package nl.selsaren.bravazo.account.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import login.LoginBaseFragment
import login.LoginEmailWatcher
import login.LoginPasswordWatcher
import login.LoginScreenViewEventAction
import login.collectLoginEvents
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentLoginBinding
import app.state.ConsentState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import app.analytics.ConsentType
import viewbinding.viewBinding

class LoginFragment : LoginBaseFragment(R.layout.fragment_login) {

    private val binding: FragmentLoginBinding by viewBinding { FragmentLoginBinding.bind(requireView()) }
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
        binding.loginButton.setOnClickListener(LoginClickListener(this))
        binding.forgotPasswordLink.setOnClickListener(ForgotPasswordLinkListener(this))
        loginViewModel.result.observe(viewLifecycleOwner, ::updateUi)
        viewLifecycleOwner.lifecycleScope.launch { collectLoginEvents(this@LoginFragment) }
        binding.emailInput.addTextChangedListener(LoginEmailWatcher(loginViewModel))
        binding.passwordInput.addTextChangedListener(LoginPasswordWatcher(loginViewModel))
        loginViewModel.viewModelScope.launch { LoginScreenViewEventAction(loginViewModel, ConsentType.Login) }
    }
}
