/*
 * Keeps the bottom navigation hidden through the activity-shared main view model and offers two
 * exits. The up arrow returns to the previous destination. The main button clears the
 * authentication destination from the back stack, then opens home through a global action.
 */
package nl.selsaren.bravazo.account.ui.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.state.ConsentState
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.FragmentRegisterSuccessBinding
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class RegisterSuccessFragment : Fragment(R.layout.register_success) {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val binding by viewBinding(FragmentRegisterSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // This button leaves the sign-in flow for the news screen.
        binding.button.setOnClickListener {
            // Passing true also pops the authentication destination itself, so pressing back on
            // home cannot return into this flow.
            findNavController().popBackStack(R.id.authentication, true)
            findNavController().navigate(R.id.action_global_homeFragment)
        }
    }
}
