/*
 * Adapts a drawable callback to a bitmap callback: a non-null drawable is converted with toBitmap,
 * and null passes through as null.
 */
package app.notification

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

internal class DrawableToBitmapCallback(private val onBitmapLoaded: (Bitmap?) -> Unit) : (Drawable?) -> Unit {

    override fun invoke(drawable: Drawable?) {
        val bitmap = drawable?.let { it.toBitmap() }
        onBitmapLoaded(bitmap)
    }
}
