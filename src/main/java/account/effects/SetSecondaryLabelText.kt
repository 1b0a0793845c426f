/*
 * Sets the text of the fragment's secondaryLabel to the given string, which may be null.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountFragment

class SetSecondaryLabelText(private val fragment: AccountFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        fragment.binding.secondaryLabel.setText(p1)
    }

}
