/*
 * Gives overview items of view type 1 two grid columns and types 0 and 2 one column; any other
 * type, or no adapter, throws.
 */
package app.reader

import androidx.recyclerview.widget.GridLayoutManager
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class PageSpanSizeLookup(private val fragment: ReaderFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (fragment.binding.overview.adapter?.getItemViewType(position)) {
            1 -> 2
            2, 0 -> 1
            else -> throw IllegalStateException()
        }
    }
}
