/*
 * Hands each PagingData to the newspaper adapter, tied to the view lifecycle so the submission
 * stops when the fragment's view is destroyed.
 */
package elratec

import androidx.paging.PagingData
import app.model.ElraTecItem
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class StateSubmitLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<PagingData<ElraTecItem>, Unit> {

    override fun invoke(pagingData: PagingData<ElraTecItem>) {
        nsf.newspapersAdapter.submitData(nsf.viewLifecycleOwner.lifecycle, pagingData)
    }
}
