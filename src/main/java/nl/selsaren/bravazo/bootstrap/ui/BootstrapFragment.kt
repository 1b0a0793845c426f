/*
 * Shows the startup screen while BootstrapViewModel loads the app configuration. It hides the
 * bottom navigation through MainViewModel and shows a progress indicator or an error view with a
 * retry action according to refreshState. When the menu result is Success it asks
 * NavigationViewModel to go home. MainViewModel and NavigationViewModel are shared with the
 * activity, while BootstrapViewModel belongs to this fragment.
 */
package nl.selsaren.bravazo.bootstrap.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.HiltFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.util5.observeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.selsaren.bravazo.bootstrap.R
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import app.state.ConsentState
import app.state.ResultState
import nl.selsaren.bravazo.bootstrap.databinding.FragmentBootstrapBinding

/**
 * Simple [Fragment] for bootstrapping the application.
 *
 * Shows the loading and error state while [BootstrapViewModel] loads the app configuration.
 */
@AndroidEntryPoint
class BootstrapFragment : HiltFragment(R.layout.fragment_bootstrap) {

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val bootstrapViewModel by viewModels<BootstrapViewModel>()

    private val binding by viewBinding { FragmentBootstrapBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.updateState(ConsentState.NoBottomNavView)
        // The retry action calls bootstrapViewModel.retry, which sets refreshState back to Loading
        // before fetching again.
        binding.errorView.setActionListeners(null, bootstrapViewModel::retry)

        bootstrapViewModel.refreshState.observe(viewLifecycleOwner, ::onBootstrapStateChanged)
        bootstrapViewModel.menuResult.observeEvent(viewLifecycleOwner, ::onBootstrapEvent)
    }

    /**
     * The progress indicator and the error view are never shown together: Loading shows only the
     * progress indicator, Failure only the error view with its errorViewType, and Success neither.
     */
    private fun onBootstrapStateChanged(refreshState: ResultState<Unit>) {
        when (refreshState) {
            is ResultState.Success -> {
                binding.progressIndicator.hide()
                binding.errorView.hide()
            }
            is ResultState.Failure -> {
                binding.progressIndicator.hide()
                binding.errorView.show(refreshState.errorViewType)
            }
            is ResultState.Loading -> {
                binding.progressIndicator.show()
                binding.errorView.hide()
            }
        }
    }

    /**
     * A Failure event is ignored here, since refreshState already drives the error view.
     */
    private fun onBootstrapEvent(eventType: BootstrapEventType) {
        if (eventType == BootstrapEventType.Success) {
            navigationViewModel.navigateToHome()
        }
    }
}
