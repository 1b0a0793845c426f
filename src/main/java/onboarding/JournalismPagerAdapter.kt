/*
 * Supplies a ViewPager2 with one slide fragment per image, so the page count equals the image
 * list's size.
 */
package onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.selsaren.bravazo.onboarding.ui.SupportJournalismSlideFragment

class JournalismPagerAdapter(
    private val images: List<Int>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = images.size

    /**
     * Each new slide gets its image resource id in its arguments under "imageResId", and the slide
     * fragment must look up that same key string.
     */
    override fun createFragment(position: Int): Fragment =
        SupportJournalismSlideFragment().apply {
            arguments = Bundle().apply {
                putInt("imageResId", images[position])
            }
        }
}
