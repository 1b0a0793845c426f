/*
 * Gives a CardView an aspect ratio through its ConstraintLayout parameters. If either part is null
 * or zero, or the parent is not a ConstraintLayout, it logs a warning and leaves the view
 * unchanged.
 */
package app.layout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

object RatioLayout {

    fun setDimensionRatio(view: CardView, widthRatio: Int?, heightRatio: Int?) {
        if (widthRatio == null || widthRatio == 0 || heightRatio == null || heightRatio == 0) {
            Timber.w("Cannot use dimension ratio of $widthRatio:$heightRatio!")
            return
        }
        val parent = view.parent
        if (parent !is ConstraintLayout) {
            Timber.w("Cannot apply dimension ratio outside ConstraintLayout!")
            return
        }
        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The H prefix makes height follow width; for example, 16 and 9 produce "H,16:9".
            dimensionRatio = "H,$widthRatio:$heightRatio"
        }
    }
}
