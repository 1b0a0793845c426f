/*
 * Draws a shadow drawable over the top of a RecyclerView after its children, so it lies above
 * them, with a scroll listener attached at construction driving it. The shadow spans the full
 * width at its intrinsic height, bounds reset on each size change.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.reader.ScalingShadow
import app.reader.ShadowScrollListener

/**
 * The reader's page overview: a list whose top edge shows a shadow that fades in as it scrolls.
 */
class ReaderRecyclerView(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    val edgeEffect: ScalingShadow by lazy(LazyThreadSafetyMode.NONE) { ScalingShadow(this) }

    init {
        addOnScrollListener(ShadowScrollListener(this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val shadow = edgeEffect.getShadowDrawable()
        shadow.setBounds(0, 0, w, shadow.intrinsicHeight)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        edgeEffect.shadowDrawable.draw(canvas)
    }
}
