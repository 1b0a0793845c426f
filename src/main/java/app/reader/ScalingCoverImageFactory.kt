/*
 * Creates a new image view in the cover view's context. It stretches its image to fill its bounds
 * (FIT_XY) and scales around its top-left corner, because its pivot is 0,0.
 */
package app.reader

import android.widget.ImageView
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView
import androidx.appcompat.widget.AppCompatImageView

class ScalingCoverImageFactory(
    private val coverView: ScalingCoverView
) : () -> AppCompatImageView {

    override fun invoke(): AppCompatImageView {
        return AppCompatImageView(coverView.context, null).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            pivotX = 0F
            pivotY = 0F
        }
    }
}
