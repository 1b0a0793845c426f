/*
 * Small UI helpers: a short toast, drawables tinted from a theme attribute, and a large-screen
 * flag read from a boolean resource.
 */
package app.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.roundToInt

object Toaster {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Throws if the drawable resource cannot be loaded.
     */
    fun tintedDrawable(context: Context, drawable: Int, attr: Int): Drawable =
        requireNotNull(
            AppCompatResources.getDrawable(context, drawable),
        ).apply {
            setTintMode(PorterDuff.Mode.SRC_IN)
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            setTint(typedValue.data)
            // Sets opacity to 20 percent: 20 × 2.55 = 51 out of 255.
            setAlpha((20f * 2.55).roundToInt())
        }

    /**
     * When bit 0 of flags is set, the horizontal dots icon replaces the given drawable, and the
     * tint comes from the theme's text color.
     */
    fun defaultTintedDrawable(context: Context, drawable: Int, flags: Int) = tintedDrawable(
        context,
        if ((flags and 1) != 0) R.drawable.ic_horizontal_dots else drawable,
        android.R.attr.textColor,
    )

    fun isLargeScreen(context: Context) =
        context.resources.getBoolean(R.bool.isLargeScreen)
}
