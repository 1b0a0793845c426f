/*
 * Matches the spacer's height to the observed view's height once: on its first layout change, the
 * listener unregisters itself.
 */
package app.reader

import android.view.View
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ToolbarHeightListener(private val fragment: ReaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.apply { removeOnLayoutChangeListener(this@ToolbarHeightListener) }
        fragment.binding.apply {
            spacer.layoutParams.height = v.height
            // Changing layoutParams alone does not trigger a relayout, so a new layout pass is
            // requested.
            spacer.requestLayout()
        }
    }
}
