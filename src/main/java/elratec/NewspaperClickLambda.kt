/*
 * Opens the reader for a clicked newspaper by posting a route carrying its id to the fragment's
 * navigation view model.
 */
package elratec

import app.model.Destination2 as Destination
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class NewspaperClickLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<Newspaper, Unit> {

    override fun invoke(newspaper: Newspaper) {
        nsf.navigationViewModel.postRoute(Destination.NewspaperReaderFragment(newspaper.id))
    }
}
