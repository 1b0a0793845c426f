package nl.selsaren.bravazo.consent.ui.bravazo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.consent.ConsentBackPressedCallback
import app.consent.ConsentFragment
import app.consent.BravazoConsentFragmentArgs
import app.consent.ReloadConsentAction
import app.consent.SaveConsentAction
import app.consent.SaveEnabledConsentsAction
import app.consent.FinishActivityAction
import app.consent.TitleTextBinder
import app.consent.DescriptionTextBinder
import app.consent.ConsentListBinder
import app.consent.LogScreenViewEventJob
import app.util.ViewBindingConfig
import app.util.observeEvent
import app.util.viewBinding
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.consent.R
import nl.selsaren.bravazo.consent.databinding.BravazoConsentFragmentBinding

class BravazoConsentFragment : ConsentFragment(R.layout.bravazo_consent_fragment) {
    private val viewModel: BravazoConsentViewModel by viewModels()
    private val sharedViewModel: BravazoConsentFragmentArgs by navArgs<BravazoConsentFragmentArgs>()
    private val binding: BravazoConsentFragmentBinding by viewBinding(ViewBindingConfig.DEFAULT) {
        BravazoConsentFragmentBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding.buttonBar!!) {
            reloadButton.setOnClickListener(ReloadConsentAction(this@BravazoConsentFragment))
            saveButton.setOnClickListener(SaveConsentAction(this@BravazoConsentFragment))
            saveEnabledButton.setOnClickListener(SaveEnabledConsentsAction(this@BravazoConsentFragment))
        }

        with(viewModel) {
            title.observe(viewLifecycleOwner, TitleTextBinder(this@BravazoConsentFragment))
            description.observe(
                viewLifecycleOwner, DescriptionTextBinder(this@BravazoConsentFragment)
            )
            consentItems.observe(
                viewLifecycleOwner, ConsentListBinder(this@BravazoConsentFragment)
            )
            saveResults.observeEvent(viewLifecycleOwner, FinishActivityAction(this@BravazoConsentFragment))
        }

        // The back callback is only active when the current consent is not being shown
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, ConsentBackPressedCallback(!sharedViewModel.showCurrentConsent)
        )

        viewModel.viewModelScope.launch {
            LogScreenViewEventJob(viewModel).run()
        }
    }
}
