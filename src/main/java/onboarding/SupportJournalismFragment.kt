/*
 * Builds a pager whose pages come from an image typed array, with tabs kept in step with the pages
 * and a callback that swaps title and description text as pages change.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import app.util.toResourceIdList
import app.util.toStringList
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.selsaren.bravazo.onboarding.databinding.SupportJournalismSlideBinding

class SupportJournalismFragment : Fragment(2131558681) {
    /**
     * Bound lazily from requireView(), so it works only while the fragment's view exists; it is
     * public because the page listener writes to its views.
     */
    val binding by viewBinding { SupportJournalismSlideBinding.bind(requireView()) }

    companion object {
        private const val IMAGES_LIST = 2130903044
        private const val TITLES_LIST = 2130903046
        private const val DESCRIPTIONS_LIST = 2130903045
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val images =
            requireContext().resources.obtainTypedArray(IMAGES_LIST).toResourceIdList()

        val pagerAdapter = JournalismPagerAdapter(images, requireActivity())
        binding.pager.apply {
            adapter = pagerAdapter
        }

        // The tab configurator is empty, so the tabs get no text and only show one tab per page,
        // kept in step with the pager.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { _, _ -> }.attach()

        val titles =
            requireContext().resources.obtainTypedArray(TITLES_LIST).toStringList()

        val descriptions =
            requireContext().resources.obtainTypedArray(DESCRIPTIONS_LIST).toStringList()

        // Titles and descriptions are looked up by page index, so both arrays must be at least as
        // long as the image array.
        binding.pager.registerOnPageChangeCallback(
            JournalismPageChangeListener(this, titles, descriptions)
        )
    }

}
