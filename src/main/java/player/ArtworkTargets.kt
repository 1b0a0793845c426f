package player

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * Image load target that forwards each callback to one of the given functions.
 */
class ArtworkTargets(
    first: ArtworkCallback,
    second: ArtworkCallback,
    third: ArtworkCallback,
) : Target {
    val first: (Drawable?) -> Unit = first
    val second: (Drawable?) -> Unit = second
    val third: (Drawable?) -> Unit = third

    override fun onError(errorDrawable: Drawable?) {
        third.invoke(errorDrawable)
    }

    override fun onStart(placeHolderDrawable: Drawable?) {
        second.invoke(placeHolderDrawable)
    }

    override fun onSuccess(bitmap: Drawable) {
        first.invoke(bitmap)
    }
}
