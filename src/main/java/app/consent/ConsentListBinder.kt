/*
 * Applies a new consent list to the fragment's item container. It diffs the list against the
 * previous one, which is kept in the container's tag, then dispatches the result as view inserts,
 * removals, moves and rebinds.
 */
package app.consent

import androidx.recyclerview.widget.DiffUtil
import consent3.ConsentOption
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class ConsentListBinder(
    private val fragment: BravazoConsentFragment
) : (List<ConsentOption>) -> Unit {

    override fun invoke(consents: List<ConsentOption>) {

        val group = fragment.binding.consentItemGroup

        // A null tag on the first call counts as an empty old list, so every option is inserted.
        val oldItems = group.tag as List<ConsentOption>? ?: emptyList()

        // The list is stored before dispatch so that the next call diffs against it.
        group.tag = consents

        val diff = ConsentDiffCallback(oldItems, consents)
        val diffResult = DiffUtil.calculateDiff(diff)

        val updateCallback =
            ConsentListUpdateCallback(consents, fragment, group)
        diffResult.dispatchUpdatesTo(updateCallback)
    }
}
