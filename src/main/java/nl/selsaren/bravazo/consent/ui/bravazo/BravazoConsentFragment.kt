/*
 * Renders the consent screen. Button clicks are handed to action objects built with this fragment.
 * The view model's title, description, consent list and save results are observed through binder
 * and action objects. A back-press callback is registered whose enabled flag depends on the
 * showCurrentConsent argument, and a screen view event is logged each time the view is created.
 */
package nl.selsaren.bravazo.consent.ui.bravazo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.consent.BackPressCallback
import app.consent.ConsentFragment
import app.consent.BravazoConsentFragmentArgs
import app.consent.ReloadConsentAction
import app.consent.SaveConsentAction
import app.consent.SaveEnabledConsentsAction
import app.consent.FinishActivityAction
import app.consent.TitleTextBinder
import app.consent.DescriptionTextBinder
import app.consent.ConsentListBinder
import app.consent.logScreenViewEvent
import app.util5.observeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.consent.R
import nl.selsaren.bravazo.consent.databinding.BravazoConsentFragmentBinding

class BravazoConsentFragment : ConsentFragment(R.layout.bravazo_consent_fragment) {
    internal val viewModel: BravazoConsentViewModel by viewModels()
    /**
     * Reads the fragment arguments, where the hosting activity puts the "showCurrentConsent" flag.
     */
    private val sharedViewModel: BravazoConsentFragmentArgs by navArgs<BravazoConsentFragmentArgs>()
    internal val binding: BravazoConsentFragmentBinding by viewBinding(BravazoConsentFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The !! throws a NullPointerException if the inflated layout has no button bar.
        with(binding.buttonBar!!) {
            reloadButton.setOnClickListener { ReloadConsentAction(this@BravazoConsentFragment)() }
            saveButton.setOnClickListener { SaveConsentAction(this@BravazoConsentFragment)() }
            saveEnabledButton.setOnClickListener { SaveEnabledConsentsAction(this@BravazoConsentFragment)() }
        }

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated.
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
            viewLifecycleOwner, BackPressCallback(!sharedViewModel.showCurrentConsent)
        )

        // Launched in the view model's scope rather than the view's, so the logging is not
        // cancelled with the view; it runs again on every view creation.
        viewModel.viewModelScope.launch {
            viewModel.logScreenViewEvent()
        }
    }
}
