/*
 * Copies each page selection reported by a ViewPager2 into currentPageIndex on the controlling
 * fragment's view model; positions are zero-based.
 */
package onboarding

import androidx.viewpager2.widget.ViewPager2
import nl.selsaren.bravazo.onboarding.ui.OnboardingFragment

class PageChangeListener(private val controller: OnboardingFragment) : ViewPager2
.OnPageChangeCallback() {
    /**
     * Updates [currentPageIndex] when a page is selected
     */
    override fun onPageSelected(position: Int) {
        controller.viewModel.currentPageIndex.value = position
    }
}
