/*
 * Gives every position twelve spans, a full row in a twelve-span grid.
 */
package app.grid2

import androidx.recyclerview.widget.GridLayoutManager

class FullWidthSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

	private val spanCount = 12

	override fun getSpanSize(position: Int): Int = spanCount
}
