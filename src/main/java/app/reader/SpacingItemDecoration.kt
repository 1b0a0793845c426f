package app.reader

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val topSpacing: Int,
    private val sideSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view without an adapter position keeps its offsets. Bottom spacing is never set.
        if (parent.getChildAdapterPosition(view) == -1) return

        rect.top = topSpacing
        rect.right = sideSpacing
        rect.left = sideSpacing
    }
}
