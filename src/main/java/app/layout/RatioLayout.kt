package app.layout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.AppLogger

object RatioLayout {

    fun setDimensionRatio(view: CardView, widthRatio: Int?, heightRatio: Int?) {
        if (widthRatio == null || widthRatio == 0 || heightRatio == null || heightRatio == 0) {
            AppLogger.warn("Cannot use dimension ratio of $widthRatio:$heightRatio!")
            return
        }
        val parent = view.parent
        if (parent !is ConstraintLayout) {
            AppLogger.warn("Cannot apply dimension ratio outside ConstraintLayout!")
            return
        }
        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "H,$widthRatio:$heightRatio"
        }
    }
}
