/*
 * Builds a top shadow for a scrolling view and chooses its offset behaviour by view type. A
 * RecyclerView gets a shadow whose offset adds up the scroll deltas. A NestedScrollView or WebView
 * gets one drawn at the last offset it was given. Both use one drawable, loaded once and starting
 * fully transparent, plus an easing interpolator that ShadowScrollListener uses to fade it in.
 */
package app.reader

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import nl.selsaren.newspaperreader.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class ScalingShadow(
    view: View
) {
    /**
     * Initialised without locking. The drawable starts at alpha 0, and a missing resource throws
     * IllegalArgumentException.
     */
    private val shadowDrawableLazy = lazy(LazyThreadSafetyMode.NONE) {
        AppCompatResources.getDrawable(view.context, R.drawable.shadow_top)?.also { it.alpha = 0 }
            ?: throw IllegalArgumentException()
    }

    /**
     * This runs during construction and reads the lazy drawable, so shadowDrawableLazy must stay
     * declared above it. An unsupported view type makes the constructor throw.
     */
    @JvmField
    val shadowDrawable = when (view) {
        is RecyclerView -> ShadowDrawable.ScrollingShadow(getShadowDrawable())
        is NestedScrollView, is WebView -> ShadowDrawable.FixedShadow(getShadowDrawable())
        else -> throw IllegalArgumentException("$view is not a supported view type")
    }

    @JvmField
    val interpolator = FastOutSlowInInterpolator()

    fun getShadowDrawable(): Drawable {
        return shadowDrawableLazy.value
    }

    sealed class ShadowDrawable {

        abstract fun getOffset(): Int

        abstract fun setOffset(delta: Int)

        abstract fun draw(canvas: Canvas)

        class ScrollingShadow(
            private val drawable: Drawable
        ) : ShadowDrawable() {
            private var offset = 0

            override fun getOffset(): Int = offset

            // Adds each delta and never goes below 0: deltas 10 then -25 give 10, then 0 rather
            // than -15.
            override fun setOffset(delta: Int) {
                offset = Math.max(0, offset + delta)
            }

            // Draws without shifting the canvas; here the offset only feeds the fade that
            // ShadowScrollListener computes.
            override fun draw(canvas: Canvas) = drawable.draw(canvas)
        }

        class FixedShadow(
            private val drawable: Drawable
        ) : ShadowDrawable() {
            private var offset = 0

            override fun getOffset(): Int = offset

            /**
             * Does not accumulate: the delta itself becomes the offset, with 0 as the lowest
             * value.
             */
            override fun setOffset(delta: Int) {
                offset = Math.max(0, delta)
            }

            /**
             * The translate applies only to this draw, because restoreToCount returns the canvas
             * to its saved state before anything else is drawn.
             */
            override fun draw(canvas: Canvas) {
                val count = canvas.save()
                canvas.translate(0f, offset.toFloat())

                drawable.draw(canvas)

                canvas.restoreToCount(count)
            }
        }
    }
}
