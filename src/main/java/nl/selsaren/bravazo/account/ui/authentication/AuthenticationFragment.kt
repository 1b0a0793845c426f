/*
 * Runs the screen that offers login or registration. On view creation it hides the bottom
 * navigation through the activity-scoped MainViewModel, wires the login and register buttons to
 * their destinations, and handles the top bar's home item. It also watches the view model's
 * authentication status through AuthenticatedCallback and logs a screen view. navigateOnSuccess
 * and the home item both record that the screen was seen.
 */
package nl.selsaren.bravazo.account.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import app.analytics.ConsentType
import app.authentication.AuthenticatedCallback
import app.di.HiltFragment
import app.state.ConsentState
import dagger.hilt.android.AndroidEntryPoint
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentAuthenticationBinding
import nl.selsaren.bravazo.account.databinding.IncludeLoginOrRegisterButtonsBinding
import nl.selsaren.bravazo.core.viewmodels.MainViewModel

@AndroidEntryPoint
class AuthenticationFragment : HiltFragment(R.layout.fragment_authentication) {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val authenticationViewModel: AuthenticationViewModel by viewModels()
    /**
     * Bound lazily from the fragment's view, so it can be used only while that view exists.
     */
    private val binding: FragmentAuthenticationBinding by viewBinding(FragmentAuthenticationBinding::bind)

    // The login/register buttons are an included layout inside the fragment's root view
    private val mergedLayoutBinding: IncludeLoginOrRegisterButtonsBinding by viewBinding {
        IncludeLoginOrRegisterButtonsBinding.bind(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        with(binding) {
            mergedLayoutBinding.loginButton.setOnClickListener {
                findNavController().navigate(R.id.action_authenticationFragment_to_loginFragment)
            }
            mergedLayoutBinding.registerButton.setOnClickListener {
                findNavController().navigate(R.id.action_authenticationFragment_to_registrationIntroFragment)
            }
            topAppBar.setOnMenuItemClickListener {
                // Returning true marks the click as handled; any other item returns false, so it
                // falls through to default handling.
                when (it.itemId) {
                    R.id.home -> {
                        findNavController().navigate(
                            R.id.action_global_homeFragment,
                        )
                        // Logged after navigating, so the seen flag is also recorded when the user
                        // goes home without logging in or registering.
                        authenticationViewModel.logAuthenticationSeen()
                        true
                    }
                    else -> false
                }
            }
        }
        authenticationViewModel.authenticationStatus.observe(
            viewLifecycleOwner,
            AuthenticatedCallback(this),
        )
        authenticationViewModel.logScreenView(ConsentType.OnboardingRegister)
    }

    fun navigateOnSuccess() {
        // Passing true pops the authentication destination itself, along with everything above it.
        findNavController().popBackStack(R.id.authentication, true)
        authenticationViewModel.logAuthenticationSeen()
    }
}
