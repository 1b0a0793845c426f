/*
 * Sets debugEnabled on the adapter, then notifies every item from 0 to itemCount with the
 * FramesContour payload instead of rebinding them fully.
 */
package app.reader

import nl.selsaren.newspaperreader.ui.reader.ReaderPagerAdapter

class ReaderFlagUpdateHandler(private val adapter: ReaderPagerAdapter) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        adapter.apply {
            debugEnabled = booleanValue
            notifyItemRangeChanged(0, itemCount, ReaderPagerAdapter.PageChangePayload.FramesContour)
        }
    }
}
