/*
 * Handles a tap on a newspaper from the adapter. In selection mode the tap adds or removes the
 * newspaper's id in selectedItems; otherwise it posts a RouteEvent that the fragment observes
 * through events.
 */
package nl.selsaren.bravazo.solrolio.ui.downloads

import app.model.Newspaper
import app.util5.Event as RouteEvent

class NewspaperActionReference(private val viewModel: DownloadsOverviewViewModel) :
    (Newspaper) -> Unit {
    override fun invoke(newspaper: Newspaper) {
        // in selection mode a tap toggles the newspaper's selection, otherwise it is opened
        if (viewModel.selectionMode.value == true) {
            // Copies the set so that the assignment below sets a new instance and the StateFlow
            // emits.
            val updated = viewModel.selectedItems.value.toMutableSet()
            // remove returns false when the id was absent, and only then is the id added. For
            // example, tapping b on {a, b} gives {a}, and tapping c gives {a, b, c}.
            with(!updated.remove(newspaper.id)) { if (this) updated.add(newspaper.id) }
            viewModel.selectedItems.value = updated
        } else {
            viewModel.mutableEvents.value = RouteEvent(newspaper)
        }
    }
}
