package app.notification

import O.b_2
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

internal class DrawableToBitmapCallback(private val onBitmapLoaded: (Bitmap?) -> Unit) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        val bitmap = drawable?.let { b_2.a(it )}
        onBitmapLoaded(bitmap)
    }
}
