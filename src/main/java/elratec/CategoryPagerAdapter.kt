/*
 * Feeds a ViewPager2 with one SolroLioFragment per category, each given its category label under
 * the "category" argument; the pager fragment's child fragment manager and lifecycle own the
 * pages.
 */
package elratec

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Category
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment
import nl.selsaren.bravazo.solrolio.ui.SolroLioPagerFragment

class CategoryPagerAdapter(
    fragment: SolroLioPagerFragment,
    val tabs: List<Category>,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val category = tabs[position]
        return SolroLioFragment().apply {
            arguments = bundleOf("category" to category.label)
        }
    }
}
