package nl.selsaren.bravazo.onboarding.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import imageloading.coil
import nl.selsaren.bravazo.onboarding.R
import nl.selsaren.bravazo.onboarding.databinding.FragmentSupportJournalismSlideBinding
import onboarding.SupportJournalismSlideFragmentArgs
import viewbinding.BindingMode
import viewbinding.viewBinding

class SupportJournalismSlideFragment : Fragment(R.layout.fragment_support_journalism_slide) {

    private val binding: FragmentSupportJournalismSlideBinding by viewBinding(BindingMode.BIND) {
        FragmentSupportJournalismSlideBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = navArgs<SupportJournalismSlideFragmentArgs>().value
        binding.image.coil(args.imageResId)
    }
}
