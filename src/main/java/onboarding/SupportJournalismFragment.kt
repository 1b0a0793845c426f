package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.cast.g0_2
import com.google.android.material.tabs.TabLayoutMediator
import nl.selsaren.bravazo.onboarding.databinding.SupportJournalismSlideBinding
import viewbinding.viewBinding

class SupportJournalismFragment : Fragment(2131558681) {
    val binding by viewBinding { SupportJournalismSlideBinding.bind(requireView()) }

    companion object {
        private const val IMAGES_LIST = 2130903044
        private const val TITLES_LIST = 2130903046
        private const val DESCRIPTIONS_LIST = 2130903045
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val images =
            g0_2.o(requireContext().resources.obtainTypedArray(IMAGES_LIST))

        val pagerAdapter = JournalismPagerAdapter(images, requireActivity())
        binding.pager.apply {
            adapter = pagerAdapter
        }

        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { _, _ -> }.attach()

        val titles =
            g0_2.p(requireContext().resources.obtainTypedArray(TITLES_LIST))

        val descriptions =
            g0_2.p(requireContext().resources.obtainTypedArray(DESCRIPTIONS_LIST))

        binding.pager.registerOnPageChangeCallback(
            JournalismPageChangeListener(this, titles, descriptions)
        )
    }

}
