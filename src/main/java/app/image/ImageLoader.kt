/*
 * Loads images into ImageViews through Coil's shared image loader, using placeholders tinted with
 * the theme's text color. The teaser overload picks a scale type and a placeholder from the teaser
 * type, sets the scale type on the view, and then hands off to the general load. The general load
 * builds one crossfading request and passes the callbacks to Coil through ImageLoadListener.
 * setGrayscale works on its own and dims a view's image.
 */
package app.image

import app.R
import app.theme.tint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.FIT_CENTER
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.ImageRequest
import kotlin.math.roundToInt
import teaser.TeaserType

object ImageLoader {

    // When the lowest bit of flags is set, the wide teaser placeholder replaces resId.
    fun tintedPlaceholder(view: ImageView, @DrawableRes resId: Int, flags: Int) =
        tint(
            view.context,
            if (flags and 1 != 0) R.drawable.placeholder_teaser_wide else resId,
            android.R.attr.textColor
        )

    fun load(view: ImageView, teaserType: TeaserType, url: String?) {
        val (scaleType, placeholder) = when (teaserType) {
            is TeaserType.CalendarTeaser -> CENTER_CROP to R.drawable.calendar_placeholder
            is TeaserType.ArticleCenteredImageTeaserA, is TeaserType.JobListingTeaser -> FIT_CENTER to R.drawable.placeholder_teaser_wide
            else -> CENTER_CROP to R.drawable.placeholder_teaser_wide
        }
        view.scaleType = scaleType
        // Flags 2 leaves the lowest bit clear, so the placeholder chosen above is kept.
        load(view, url, imagePlaceholder = tintedPlaceholder(view, placeholder, 2))
    }

    /**
     * Defaults are evaluated on each call. With flags 3 the lowest bit is set, so the image
     * placeholder default becomes the wide teaser placeholder despite resId 0. With flags 2 the
     * error default keeps its fixed resource.
     */
    fun load(
        view: ImageView,
        url: String?,
        errorPlaceholder: Drawable = tintedPlaceholder(view, 2131231414, 2),
        imagePlaceholder: Drawable = tintedPlaceholder(view, 0, 3),
        success: () -> Unit = SuccessNoOp,
        error: () -> Unit = ErrorNoOp,
    ) {
        // Fallback reuses the image placeholder, so a null url shows the placeholder rather than
        // the error drawable.
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .crossfade(true)
                .placeholder(imagePlaceholder)
                .error(errorPlaceholder)
                .fallback(imagePlaceholder)
                .listener(ImageLoadListener(error, success)).build()
        )
    }

    fun setGrayscale(view: ImageView, grayscale: Boolean) {
        // Saturation 0 strips all color; null removes any filter set earlier.
        view.colorFilter = if (grayscale) ColorMatrixColorFilter(
            ColorMatrix().apply { setSaturation(0.0f) }
        ) else null
        // 255 × 0.4 rounds to 102, so a grayscale image draws at about 40% opacity.
        view.imageAlpha = if (grayscale) (255 * 0.4f).roundToInt() else 255
    }
}
