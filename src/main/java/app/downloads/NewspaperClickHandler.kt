/*
 * Opens a tapped newspaper by posting a reader route carrying its id to the shared navigation view
 * model.
 */
package app.downloads

import app.model.Destination2
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment

class NewspaperClickHandler(private val fragment: DownloadsOverviewFragment) : (Newspaper) -> Unit {
    override fun invoke(newspaper: Newspaper) {
        fragment.navigationViewModel.postRoute(
            Destination2.NewspaperReaderFragment(newspaper.id)
        )
    }
}
