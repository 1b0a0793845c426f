/*
 * Feeds images loaded through Coil into a SubsamplingScaleImageView by turning each successful
 * result into a bitmap ImageSource.
 */
package app.scaleview

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import coil.target.Target

class SubsamplingDrawableTarget(val imageView: SubsamplingScaleImageView) : Target {

	override fun onSuccess(drawable: Drawable) {
		// Only a BitmapDrawable is accepted here; any other drawable type makes this cast throw
		// ClassCastException before the view is touched.
		val imageSource = ImageSource.bitmap((drawable as BitmapDrawable).bitmap)
		imageView.setImage(imageSource)
	}

	/**
	 * Neither the start nor the error callback changes the view, so it keeps whatever image it
	 * already had.
	 */
	override fun onStart(placeholder: Drawable?) {}

	override fun onError(errorDrawable: Drawable?) {}

}
