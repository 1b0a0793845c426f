/*
 * Shows a toast with the FormErrorText title resolved against the fragment's context, which
 * requireContext needs to be attached.
 */
package account.effects

import account.forgotpassword.messages.FormErrorText
import app.ui.Toaster
import nl.selsaren.bravazo.account.ui.AccountFragment

class HandleShareAction(private val fragment: AccountFragment) :
    (FormErrorText) -> Unit {

    override fun invoke(p1: FormErrorText) {
        Toaster.showToast(fragment.requireContext(), p1.resolveTitle(fragment.requireContext()))
    }

}
