/*
 * Adds a fixed bottom gap beneath grid items in a RecyclerView.
 */
package app.grid2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapters.SectionHeaderViewHolder

class BottomSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		// Hidden or gone views and section headers keep a zero bottom offset, so headers sit flush
		// against the content below them.
		if (view.visibility == View.VISIBLE && parent.getChildViewHolder(view) !is SectionHeaderViewHolder) {
			outRect.bottom = spacing
		}
	}
}
