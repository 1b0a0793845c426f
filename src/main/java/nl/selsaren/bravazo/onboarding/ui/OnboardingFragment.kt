/*
 * Runs a paged onboarding screen. When the view is created, it tells the activity-scoped
 * MainViewModel to hide the bottom navigation, wires the back, forward and done buttons to step
 * the ViewPager or finish onboarding, and binds the view model's LiveData to the observers.
 * onAttach registers the system back callback before any view exists. That callback reads the
 * binding only when back is pressed, so it depends on the view having been created by then.
 */
package nl.selsaren.bravazo.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.ConsentType
import app.state.ConsentState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.onboarding.databinding.OnboardingBinding
import onboarding.BaseFragment
import onboarding.DoneButtonObserver
import onboarding.BackButtonObserver
import onboarding.NextEnabledObserver
import onboarding.PageChangeListener
import onboarding.SlidesObserver
import onboarding.logScreenViewCoroutine
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {

    internal val viewModel: OnboardingViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val binding by viewBinding(OnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // MainViewModel is shared with the activity, so this state change is seen outside this
        // fragment.
        mainViewModel.updateState(ConsentState.NoBottomNavView)

        with(binding) {

            viewPager.registerOnPageChangeCallback(PageChangeListener(this@OnboardingFragment))

            with(backButton) {
                setOnClickListener {
                    val curPosition = viewPager.currentItem
                    // Steps back one page and stops at page 0. For example, 2 becomes 1, and at 0
                    // nothing changes.
                    if (curPosition > 0) viewPager.currentItem = viewPager.currentItem - 1
                }
            }

            forwardButton.setOnClickListener {
                val curPosition = viewPager.currentItem
                // Stops at the last index. With 4 items, positions run 0..3, so a click at 3 does
                // nothing. The adapter must already be set when the button is clicked.
                if (curPosition < viewPager.adapter!!.itemCount - 1) viewPager.currentItem = viewPager.currentItem + 1
            }

            // The fragment does no navigation itself; finishing onboarding is left to the view
            // model.
            doneButton.setOnClickListener { viewModel.setOnboardingCompleted() }


            viewModel.apply {
                // Observers are bound to viewLifecycleOwner, so they are removed when the view is
                // destroyed, while the view model lives on.
                headerData.observe(viewLifecycleOwner, SlidesObserver(binding, this@OnboardingFragment))
                pageTitle.observe(viewLifecycleOwner, DoneButtonObserver(binding))
                pageIndexLabel.observe(viewLifecycleOwner, BackButtonObserver(binding))
                enabled.observe(viewLifecycleOwner, NextEnabledObserver(binding))
                // This runs in the view model's scope, not the view's, so each time the view is
                // created again another logging call is launched.
                viewModelScope.launch { logScreenViewCoroutine(this@apply, ConsentType.Onboarding) }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the fragment as lifecycle owner, the dispatcher only uses the callback while the
        // fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }


    /**
     * The callback is enabled from construction, so while it is registered it handles system back
     * the same way backButton does.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = with(binding) {
            val curPosition = viewPager.currentItem
            if (curPosition > 0) viewPager.currentItem = viewPager.currentItem - 1
        }
    }
}
