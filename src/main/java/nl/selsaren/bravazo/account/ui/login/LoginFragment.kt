/*
 * Sets up the login screen each time its view is created. It first sets the activity-shared state
 * to NoBottomNavView, then attaches click listeners built from this fragment, text watchers that
 * write to the login view model, a result observer and an event collector.
 */
package nl.selsaren.bravazo.account.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.ui.InjectableFragment
import login.LoginEmailWatcher
import login.LoginPasswordWatcher
import login.collectLoginEvents
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentLoginBinding
import app.state.ConsentState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import app.analytics.ConsentType
import by.kirich1409.viewbindingdelegate.viewBinding

class LoginFragment : InjectableFragment(R.layout.fragment_login) {

    internal val binding: FragmentLoginBinding by viewBinding { FragmentLoginBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so the state set here is seen by the activity and any other fragment
     * sharing this view model.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val loginViewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        binding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
        binding.loginButton.setOnClickListener(LoginClickListener(this))
        binding.forgotPasswordLink.setOnClickListener(ForgotPasswordLinkListener(this))
        loginViewModel.result.observe(viewLifecycleOwner, this::updateUi)
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectLoginEvents(this@LoginFragment) }
        binding.emailInput.addTextChangedListener(LoginEmailWatcher(loginViewModel))
        binding.passwordInput.addTextChangedListener(LoginPasswordWatcher(loginViewModel))
        // Runs in the view model's scope, so the view's destruction does not cancel it; it repeats
        // on every view creation.
        loginViewModel.viewModelScope.launch { loginViewModel.analytics.logUserEvent(ConsentType.Login) }
    }
}
