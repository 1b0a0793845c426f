/*
 * Looks up the reader_pager view inside the cover view on every call, and requireViewById throws
 * if it is missing.
 */
package app.reader

import androidx.viewpager2.widget.ViewPager2
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView

class PagerViewProvider(private val coverView: ScalingCoverView) : () -> ViewPager2 {

    override fun invoke(): ViewPager2 {
        return coverView.requireViewById(R.id.reader_pager) as ViewPager2
    }
}
