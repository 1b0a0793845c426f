/*
 * Sets the checked state of the fragment's settingSwitch to the given flag on each call.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountFragment

class SetCheckedState(private val fragment: AccountFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.settingSwitch.isChecked = p1
    }

}
