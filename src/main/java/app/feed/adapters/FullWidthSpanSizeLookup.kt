/*
 * Gives every position a span size of one in a GridLayoutManager.
 */
package app.feed.adapters

import androidx.recyclerview.widget.GridLayoutManager

class FullWidthSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = 1
}
