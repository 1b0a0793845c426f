/*
 * Adds rightSpacing after every list item except the last, so no gap trails the final one.
 */
package app.ui.listing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemRightSpacingDecoration(
    private val rightSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no adapter the chain yields null and no offset is set; with itemCount 3, last is 2,
        // so positions 0 and 1 get spacing.
        if (parent.adapter?.let { adapter -> adapter.itemCount - 1 }?.let { last ->
                val adapterPosition = parent.getChildAdapterPosition(view)
                adapterPosition < last && adapterPosition != RecyclerView.NO_POSITION
            } == true) outRect.right = rightSpacing
    }
}
