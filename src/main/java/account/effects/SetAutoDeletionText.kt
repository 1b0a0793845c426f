/*
 * Writes the label of the given auto-deletion strategy, a string resource looked up through
 * getLabelResource, into the autoDeletionValue view.
 */
package account.effects

import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import nl.selsaren.bravazo.account.ui.AccountFragment
import settings.getLabelResource

class SetAutoDeletionText(private val fragment: AccountFragment) : (AutoDeletionStrategy) -> Unit {
    override fun invoke(p1: AutoDeletionStrategy) {
        fragment.binding.autoDeletionValue.setText(p1.getLabelResource())
    }

}
