package app.downloads

import androidx.paging.PagingData
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class DownloadEventHandler(private val fragment: DownloadsOverviewFragment) : (PagingData<Newspaper>) -> Unit {
    override fun invoke(pagingData: PagingData<Newspaper>) =
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
}
