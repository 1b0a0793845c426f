/*
 * Gives the pager one page per entry in tabs, with page fragments managed by the fragment's child
 * fragment manager and tied to its lifecycle.
 */
package mynews.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.selsaren.bravazo.mynews.ui.MyNewsFragment

internal class MyNewsTabsAdapter(
    fragment: MyNewsFragment,
    val tabs: List<Unit>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Every position receives a new plain Fragment.
        return Fragment()
    }

    override fun getItemCount(): Int = tabs.size
}
