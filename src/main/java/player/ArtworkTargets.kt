package player

import O1.b_2
import android.graphics.drawable.Drawable

/**
 * Image load target that forwards each callback to one of the given functions.
 */
class ArtworkTargets(
    first: ArtworkCallback,
    second: ArtworkCallback,
    third: ArtworkCallback,
) : b_2 {
    val first: (Drawable?) -> Unit = first
    val second: (Drawable?) -> Unit = second
    val third: (Drawable?) -> Unit = third

    override fun d(errorDrawable: Drawable?) {
        third.invoke(errorDrawable)
    }

    override fun e(placeHolderDrawable: Drawable?) {
        second.invoke(placeHolderDrawable)
    }

    override fun f(bitmap: Drawable?) {
        first.invoke(bitmap)
    }
}
