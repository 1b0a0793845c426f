package app.feed.adapters

import android.view.View
import teaser.Teaser

/**
 * Once the teaser column of a highlight is laid out, stretches it so that one or two teasers fill the height of
 * three (as [TeaserHighlightViewHolder.bind] does for a column that is already laid out).
 */
internal class TeaserColumnLayoutListener(
    private val teasers: List<Teaser>,
    private val spacing: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        val currentHeight = v.height
        val minHeight = v.height / teasers.size
        val childHeight = spacing + minHeight
        val params = v.layoutParams
        when {
            teasers.size == 2 -> params.height = currentHeight + childHeight
            teasers.size == 1 -> params.height = currentHeight + 2 * childHeight
        }
        v.post { v.layoutParams = params } // a list that lays out its items drops their layout requests meanwhile
    }
}
