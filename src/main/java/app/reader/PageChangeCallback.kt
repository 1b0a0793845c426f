/*
 * Tracks pager scroll states to tell user swipes from other page changes, reports each selected
 * page to the view model, and after a swipe keeps the overview list showing that page.
 */
package app.reader

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class PageChangeCallback(private val fragment: ReaderFragment) :
        ViewPager2.OnPageChangeCallback() {
    private var scrollState = 0
    private var userScrollStarted = false

    override fun onPageScrollStateChanged(state: Int) {
        // a drag that goes on to settle means the user swiped to the new page
        userScrollStarted = scrollState == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING
        scrollState = state
    }

    override fun onPageSelected(position: Int) {
        fragment.viewModel.selectPage(position, userScrollStarted)
        if (userScrollStarted) {
            with(fragment.binding.overview.layoutManager as LinearLayoutManager) {
                val firstVisible = findFirstCompletelyVisibleItemPosition()
                val lastVisible = findLastCompletelyVisibleItemPosition()

                // Pager and overview indices can differ; without reader data or a match, the pager
                // position is used unchanged.
                val translatedPos = fragment.binding.scalingCoverView.readerData?.findPageIndex(position) ?: position
                // With no fully visible item, both finders return -1, so the page counts as
                // off-screen.
                if (firstVisible > translatedPos || translatedPos > lastVisible) {
                    fragment.binding.overview.scrollToPosition(translatedPos)
                }
            }
        }
    }
}
