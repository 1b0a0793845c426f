/*
 * Shows a form error's title string as a toast; the fragment must be attached, since
 * requireContext and getString need a context.
 */
package elratec

import account.forgotpassword.messages.FormErrorText
import app.ui.Toaster
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class ShowMessageLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<FormErrorText, Unit> {

    override fun invoke(formError: FormErrorText) {
        Toaster.showToast(nsf.requireContext(), nsf.getString(formError.titleResId))
    }
}
