/*
 * Builds a drawable tinted with a colour taken from a theme attribute.
 */
package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/** The drawable [drawableRes], tinted with the colour that the theme attribute [colorAttr] names. */
fun tint(context: Context, @DrawableRes drawableRes: Int, @AttrRes colorAttr: Int): Drawable {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // from the same resource. requireNotNull throws when the resource cannot be loaded.
    val drawable = DrawableCompat.wrap(requireNotNull(AppCompatResources.getDrawable(context, drawableRes))).mutate()
    val attributes = context.obtainStyledAttributes(intArrayOf(colorAttr))
    try {
        DrawableCompat.setTintList(drawable, attributes.getColorStateList(0))
    } finally {
        // The TypedArray must be recycled, and finally does this even if setting the tint throws.
        attributes.recycle()
    }
    return drawable
}
