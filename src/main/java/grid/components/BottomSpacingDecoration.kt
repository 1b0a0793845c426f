/*
 * Gives every RecyclerView item the same bottom offset, in pixels, taken from the constructor.
 */
package grid.components

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(val bottomMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last item gets the gap too, since no position check is made.
        outRect.bottom = bottomMargin
    }
}
