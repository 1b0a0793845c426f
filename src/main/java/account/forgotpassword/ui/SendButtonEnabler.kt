/*
 * Enables or disables the fragment's send-instructions button to match each Boolean it is invoked
 * with.
 */
package account.forgotpassword.ui

import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordFragment

class SendButtonEnabler(private val fragment: ForgotPasswordFragment) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.binding.sendInstructions.isEnabled = enabled
    }
}
