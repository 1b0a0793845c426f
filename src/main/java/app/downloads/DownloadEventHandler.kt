/*
 * Hands each page of download items to the fragment's paging adapter, tied to the view lifecycle
 * so submission stops when the view is destroyed.
 */
package app.downloads

import androidx.paging.PagingData
import app.model.ElraTecItem
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class DownloadEventHandler(private val fragment: DownloadsOverviewFragment) : (PagingData<ElraTecItem>) -> Unit {
    override fun invoke(pagingData: PagingData<ElraTecItem>) =
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
}
