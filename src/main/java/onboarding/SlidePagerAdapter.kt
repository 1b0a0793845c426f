package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.selsaren.bravazo.onboarding.R

/**
 * [SlidePagerAdapter] to instantiate the fragment pages for the ViewPager in
 * the [OnboardingFragment]
 *
 * @param layoutIds the layout resource IDs to create a fragment for
 * @param fragmentActivity the current activity for supportFragmentManager and lifecycle
 */
class SlidePagerAdapter(
    private val layoutIds: List<Int>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    /**
     * Returns the total amount of slides
     */
    override fun getItemCount(): Int = layoutIds.size

    /**
     * Fetches the type of layout/fragment to create at a position based on the [layoutIds]
     */
    override fun getItemViewType(position: Int): Int = layoutIds[position]

    /**
     * Creates the fragment for pager's current [position]
     */
    override fun createFragment(position: Int): Fragment {
        return when (layoutIds[position]) {
            R.layout.support_journalism -> SupportJournalismFragment()
            R.layout.intro_slide -> IntroSlideFragment()
            R.layout.info_slide -> InfoSlideFragment()
            R.layout.form_slide -> FormSlideFragment()
            R.layout.finish_slide -> FinishSlideFragment()
            R.layout.selector_slide -> SelectorSlideFragment()
            else -> error("Invalid layoutResId")
        }
    }
}
