package app.reader

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val topSpacing: Int,
    private val sideSpacing: Int
) : RecyclerView.l_2() {

    override fun c(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.y_2
    ) {
        // When L(view) is -1 the offsets stay untouched. Bottom spacing is never set.
        if (RecyclerView.L(view) == -1) return

        rect.top = topSpacing
        rect.right = sideSpacing
        rect.left = sideSpacing
    }
}
