/*
 * Shows the registration form and sends the typed email to the register view model. On view
 * creation it hides the bottom navigation through the activity-shared main view model. It then
 * wires up navigation, the submit button and an email text watcher. Last, it observes the result
 * and starts the consent and register-state collectors.
 */
package nl.selsaren.bravazo.account.ui.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.ConsentType
import app.register.flow.EmailTextWatcher
import app.di.HiltFragment
import app.register.flow.ResultObserverCallback
import app.register.flow.collectConsentEvents
import app.register.flow.collectRegisterState
import app.state.ConsentState
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentRegisterBinding
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.KeyboardUtils

class RegisterFragment : HiltFragment(R.layout.register_form) {

    internal val registerViewModel by viewModels<RegisterViewModel>()
    /**
     * Activity-scoped, so this instance is shared with the success screen and any other fragment
     * of the same activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    val binding by viewBinding(FragmentRegisterBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.submitButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), binding.emailInput)
            // The field text is sent as typed; this method does no trimming or validation.
            registerViewModel.register(binding.emailInput.text.toString())
        }
        binding.emailInput.addTextChangedListener(EmailTextWatcher(this))

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // not added twice when the view is recreated.
        registerViewModel.result.observe(viewLifecycleOwner, ResultObserverCallback(this))
        viewLifecycleOwner.lifecycleScope.launch { collectConsentEvents() }
        with(registerViewModel) {
            viewModelScope.launch { collectRegisterState(ConsentType.Register) }
        }
    }
}
