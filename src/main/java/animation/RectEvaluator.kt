/*
 * Moves every edge of a rectangle linearly from start to end, reusing one RectF for every frame.
 */
package animation

import android.animation.TypeEvaluator
import android.graphics.RectF

/**
 * Interpolates between two rectangles, writing the result into the given rectangle.
 */
class RectEvaluator(private val reuseRect: RectF) : TypeEvaluator<RectF> {
    override fun evaluate(fraction: Float, startValue: RectF, endValue: RectF): RectF {
        // Each edge is start + (end - start) * fraction: a left edge going from 0 to 100 at
        // fraction 0.25 gives 25.
        reuseRect.set(
            startValue.left + (endValue.left - startValue.left) * fraction,
            startValue.top + (endValue.top - startValue.top) * fraction,
            startValue.right + (endValue.right - startValue.right) * fraction,
            startValue.bottom + (endValue.bottom - startValue.bottom) * fraction,
        )
        return reuseRect
    }
}
