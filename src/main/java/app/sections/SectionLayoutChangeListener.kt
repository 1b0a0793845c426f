package app.sections

import android.view.View
import android.widget.LinearLayout
import kotlin.math.roundToInt

/**
 * Once the section sheet is laid out, caps its list at [heightFraction] of the screen height when the sheet would
 * fill the screen (as [SectionSelectionFragment] does for a sheet that is already laid out).
 */
internal class SectionLayoutChangeListener(
    private val fragment: SectionSelectionFragment,
    private val heightFraction: Double,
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
        val recyclerView = fragment.binding.sectionsRecyclerView
        val recyclerViewLayoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        if (v.height >= v.rootView.height) {
            recyclerViewLayoutParams.height = (v.rootView.height * heightFraction).roundToInt()
        }
        recyclerView.layoutParams = recyclerViewLayoutParams
    }
}
