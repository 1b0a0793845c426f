/*
 * Navigates to the downloads overview by posting its route to the fragment's navigation view model
 * when invoked.
 */
package elratec

import app.model.Destination2 as Destination
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class NavigateDownloadsFunction(
    arity: Int, private val nsf: SolroLioFragment, owner: Class<*>, name: String, signature: String, flags: Int
) : Function0<Unit> {

    override fun invoke() {
        nsf.navigationViewModel.postRoute(Destination.DownloadOverview)
    }
}
