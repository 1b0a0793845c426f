/*
 * Shows one onboarding slide image taken from navigation arguments; the layout comes from the
 * Fragment constructor and is bound lazily once the view exists.
 */
package nl.selsaren.bravazo.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import coil.load
import nl.selsaren.bravazo.onboarding.R
import nl.selsaren.bravazo.onboarding.databinding.FragmentSupportJournalismSlideBinding
import onboarding.SupportJournalismSlideFragmentArgs
import by.kirich1409.viewbindingdelegate.viewBinding

class SupportJournalismSlideFragment : Fragment(R.layout.fragment_support_journalism_slide) {

    private val binding: FragmentSupportJournalismSlideBinding by viewBinding {
        FragmentSupportJournalismSlideBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The image resource id from the arguments is handed to Coil, which loads it into the
        // image view asynchronously.
        val args = navArgs<SupportJournalismSlideFragmentArgs>().value
        binding.image.load(args.imageResId)
    }
}
