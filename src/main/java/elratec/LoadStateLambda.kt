/*
 * Reflects a load state in the fragment's views: the refresh spinner runs only while loading, the
 * list shows only on success and the error view only on failure.
 */
package elratec

import android.view.View.GONE
import android.view.View.VISIBLE
import app.state.ResultState
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class LoadStateLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<ResultState<*>, Unit> {


    override fun invoke(state: ResultState<*>) {
        nsf.binding.swipeRefresh.isRefreshing = state is ResultState.Loading
        nsf.binding.recyclerView.visibility = if (state is ResultState.Success) VISIBLE else GONE
        nsf.binding.errorView.visibility = if (state is ResultState.Failure) VISIBLE else GONE

        if (state is ResultState.Failure) {
            nsf.binding.errorView.showError(state.errorViewType, "")
            // On every failure the error view gets two actions again: refreshing the newspaper
            // adapter and navigating to the downloads overview.
            nsf.binding.errorView.setActionListeners(
                RefreshFunction(0,nsf.newspapersAdapter,
                    NewspaperAdapter::class.java,"refresh","refresh()V",0),
                NavigateDownloadsFunction(
                    0,nsf,
                    SolroLioFragment::class.java,"navigateToDownloadsOverview","navigateToDownloadsOverview()V",0
                ))
        }
    }
}
