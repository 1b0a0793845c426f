package nl.selsaren.bravazo.onboarding.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.ConsentType
import app.state.ConsentState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.onboarding.databinding.FragmentOnboardingBinding
import onboarding.DoneButtonObserver
import onboarding.BackButtonObserver
import onboarding.LogScreenViewCoroutine
import onboarding.NextEnabledObserver
import onboarding.PageChangeListener
import onboarding.SlidesObserver
import viewbinding.viewBinding

@AndroidEntryPoint
class OnboardingFragment : Fragment(R.layout.fragment_onboarding) {

    private val viewModel: OnboardingViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val binding by viewBinding(FragmentOnboardingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mainViewModel.updateState(ConsentState.NoBottomNavView)

        with(binding) {

            pager.registerOnPageChangeCallback(PageChangeListener(this@OnboardingFragment))

            with(btnBack) {
                setOnClickListener {
                    val curPosition = pager.currentItem
                    if (curPosition > 0) pager.currentItem = pager.currentItem - 1
                }
            }

            btnNext.setOnClickListener {
                val curPosition = pager.currentItem
                if (curPosition < pager.adapter!!.itemCount - 1) pager.currentItem = pager.currentItem + 1
            }

            btnDone.setOnClickListener { viewModel.setOnboardingCompleted() }


            viewModel.apply {
                headerData.observe(viewLifecycleOwner, SlidesObserver(binding, this@OnboardingFragment))
                pageTitle.observe(viewLifecycleOwner, DoneButtonObserver(binding))
                pageIndexLabel.observe(viewLifecycleOwner, BackButtonObserver(binding))
                enabled.observe(viewLifecycleOwner, NextEnabledObserver(binding))
                viewModelScope.launch(block = LogScreenViewCoroutine(this, ConsentType.Onboarding))
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }


    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = with(binding) {
            val curPosition = pager.currentItem
            if (curPosition > 0) pager.currentItem = pager.currentItem - 1
        }
    }
}
