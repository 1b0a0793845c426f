/*
 * Hands new reader data to the fragment: pages go to the reader adapter, the page sequence to the
 * overview, and the data to the cover view. The pager then jumps without animation to the view
 * model's current page, or to 0 if none is set. Null data submits null lists.
 */
package app.reader

import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ReaderDataHandler(private val readerFragment: ReaderFragment) : (ReaderPages?) -> Unit {

    override fun invoke(readerData: ReaderPages?) {
        with(readerFragment) {
            readerAdapter.value
                .submitList(readerData?.pages)

            overviewAdapter.value
                .submitList(readerData?.pageSequence)

            binding.scalingCoverView.readerData = readerData

            binding.pager.setCurrentItem(
                viewModel.currentPage.value?.toInt() ?: 0,
                false
            )
        }
    }
}
