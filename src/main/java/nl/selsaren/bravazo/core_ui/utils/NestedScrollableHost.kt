/*
 * Lets a scrollable child inside a ViewPager2 keep the gestures it can still scroll, and hands the
 * rest to the pager. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and checks the
 * first child with canScrollInOrientation. It changes only the parent's disallow-intercept flag,
 * and startX and startY carry each gesture's start point.
 */
package nl.selsaren.bravazo.core_ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var startX = 0f
    private var startY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScrollInOrientation(direction: Float, orientation: Int): Boolean {
        // The drag delta is negated: dragging right by 30 gives sign -1, which asks whether the
        // child can scroll left.
        val sign = -direction.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(sign) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Without a pager ancestor, or if the child cannot scroll either way, interception is left
        // alone.
        parentViewPager?.orientation?.let { orientation ->

            if (!canScrollInOrientation(-1f, orientation) && !canScrollInOrientation(1f, orientation)) {
                return super.onInterceptTouchEvent(e)
            }

            when (e.action) {
                // A gesture's first event records its start point and blocks the parent from
                // intercepting.
                0 -> {
                    startX = e.x
                    startY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                2 -> {
                    val dx = e.x - startX
                    val dy = e.y - startY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    // Halving the pager's axis means movement counts as along it when it is at
                    // least twice the cross movement: for a horizontal pager, dx 40 and dy 20 both
                    // scale to 20.
                    val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Along the pager's axis, the child keeps the gesture until it reaches
                            // its edge.
                            if (canScrollInOrientation(if (isVpHorizontal) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e)
    }
}
