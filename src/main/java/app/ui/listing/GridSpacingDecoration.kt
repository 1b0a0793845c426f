/*
 * Adds grid spacing as a RecyclerView decoration: every bound item gets bottomSpacing, and items
 * whose adapter position is a multiple of spanCount also get rightSpacing.
 */
package app.ui.listing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val bottomSpacing: Int,
    private val rightSpacing: Int,
    private val spanCount: Int
): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }?.let {
            // With spanCount 3, positions 0, 3 and 6 get right spacing.
            if (it % spanCount == 0) {
                outRect.right = rightSpacing
            }
            outRect.bottom = bottomSpacing
        }
    }
}
