/*
 * Sets horizontal padding on recent-episode cards in a grid, so outer columns get full spacing at
 * the edge and less toward their neighbours. It writes the child's own padding, leaves outRect
 * untouched and keeps vertical padding as is.
 */
package elratec

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val spacing = context.resources.getDimension(R.dimen.low_margin).toInt()
    val spanCount = context.resources.getInteger(R.integer.span_count)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapter = parent.adapter?: return
        val position = parent.getChildAdapterPosition(view)

        if (position != RecyclerView.NO_POSITION) {

            when (adapter.getItemViewType(position)) {

                // -- Apply padding only to recent episode card items
                R.layout.item_recent_episode_card -> {

                    val paddingTop = view.paddingTop
                    val paddingBottom = view.paddingBottom
                    // The cast requires the RecyclerView to use a GridLayoutManager; the span
                    // index is computed with the span count from resources.
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

                    if (spanIndex == 0) { // == first column
                        // With spacing 16 and two columns, the left card gets padding 16 and 4 and
                        // the right card 4 and 16; with three columns the outer cards get 0 on the
                        // inner side and the centre one 8 on each side.
                        val rightInset = if (spanCount == 2) spacing / 4 else 0
                        view.setPadding(spacing, paddingTop, rightInset, paddingBottom)

                    } else if (spanIndex == spanCount - 1) { // == last column
                        val leftInset = if (spanCount == 2) spacing / 4 else 0
                        view.setPadding(leftInset, paddingTop, spacing, paddingBottom)

                    } else {
                        val horizontalModifier = spacing / 2 // center column
                        view.setPadding(horizontalModifier, paddingTop, horizontalModifier, paddingBottom)
                    }
                }
            }
        }

    }

}
