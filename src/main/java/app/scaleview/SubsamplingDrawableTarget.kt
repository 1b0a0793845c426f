package app.scaleview

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import O1.b_2

class SubsamplingDrawableTarget(val imageView: SubsamplingScaleImageView) : b_2 {

	override fun d(drawable: Drawable) {
		val imageSource = ImageSource.bitmap((drawable as BitmapDrawable).bitmap)
		imageView.setImage(imageSource)
	}

	override fun e(placeholder: Drawable?) {}

	override fun f(errorDrawable: Drawable?) {}

}
