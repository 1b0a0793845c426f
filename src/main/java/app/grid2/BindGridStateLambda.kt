/*
 * Forwards each PagingData emission of grid components to the fragment's adapter, scoped to the
 * fragment's view lifecycle so paging work stops with the view.
 */
package app.grid2

import androidx.paging.PagingData
import app.grid.GridComponent
import nl.selsaren.bravazo.grid.ui.GridFragment

class BindGridStateLambda(private val fragment: GridFragment) : Function1<PagingData<GridComponent>, Unit> {
    override fun invoke(pagingData: PagingData<GridComponent>) {
        this.fragment.gridAdapter.submitData(
            fragment.viewLifecycleOwner.lifecycle,
            pagingData
        )
    }
}
