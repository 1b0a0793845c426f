package app.ui.color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** The background behind a podcast's header: its base colour fading to transparent. */
object GradientFactory {

    @Suppress("UNUSED_PARAMETER")
    fun gradientFor(color: Int, context: Context): GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, Color.TRANSPARENT))
}
