package app.reader

import android.widget.ImageView
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView
import q.p_2

class ScalingCoverImageFactory(
    private val coverView: ScalingCoverView
) : () -> p_2 {

    override fun invoke(): p_2 {
        // Each call makes a new view. A top-left pivot makes scaling grow from the corner.
        return p_2(coverView.context, null).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            pivotX = 0F
            pivotY = 0F
        }
    }
}
