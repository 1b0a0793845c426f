/*
 * Fades the reader view's top shadow in as the list scrolls. Each vertical delta updates the
 * shadow offset, and the shared interpolator turns that offset into an alpha.
 */
package app.reader

import androidx.recyclerview.widget.RecyclerView
import nl.selsaren.newspaperreader.ui.reader.ReaderRecyclerView

class ShadowScrollListener(
    private val readerView: ReaderRecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val shadow = readerView.edgeEffect
        val shadowDrawable = shadow.shadowDrawable
        shadowDrawable.setOffset(dy)

        val offset = shadowDrawable.getOffset()
        // The shadow is transparent at offset 0 and fully opaque from four shadow heights onward.
        // For example, a height of 10 gives a range of 40, and an offset of 10 gives progress
        // 0.75, so alpha is 255 × (1 − interpolation(0.75)).
        val range = 4 * shadow.getShadowDrawable().intrinsicHeight

        val offsetProgress = range.minus(offset)
            .coerceIn(0, range) / range.toFloat()

        val alphaProgress = 1 - shadow.interpolator.getInterpolation(offsetProgress)

        shadow.getShadowDrawable().alpha = (255 * alphaProgress).toInt()
    }
}
