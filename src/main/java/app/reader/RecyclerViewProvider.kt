/*
 * Looks up the reader_recycler_view view inside the cover view on every call; the cast throws if
 * that view is not a ReaderRecyclerView.
 */
package app.reader

import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.ReaderRecyclerView
import nl.selsaren.newspaperreader.ui.reader.ScalingCoverView

class RecyclerViewProvider(private val coverView: ScalingCoverView) : () -> ReaderRecyclerView {

    override fun invoke(): ReaderRecyclerView {
        return coverView.requireViewById(R.id.reader_recycler_view) as ReaderRecyclerView
    }
}
