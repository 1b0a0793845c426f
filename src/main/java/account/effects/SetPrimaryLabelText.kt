/*
 * Sets the text of the fragment's primaryLabel to the given string, which may be null.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountFragment

class SetPrimaryLabelText(private val fragment: AccountFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        fragment.binding.primaryLabel.setText(p1)
    }

}
