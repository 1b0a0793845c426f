/*
 * Mirrors the sync state on syncSwitch by setting its checked state and swapping its text between
 * the on and off strings, so the two always agree.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountFragment

class UpdateSwitchLabel(private val fragment: AccountFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.syncSwitch.run {
            setChecked(p1)
            setText(
                if (p1) {
                    fragment.getString(R.string.account_sync_title_on)
                } else {
                    fragment.getString(R.string.account_sync_title_off)
                },
            )
        }
    }

}
