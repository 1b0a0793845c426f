package elratec

import account.forgotpassword.messages.FormErrorText
import util.Toaster
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class ShowMessageLambda(
    @JvmField
    public val nsf: SolroLioFragment
): Function1<FormErrorText, Unit> {

    override fun invoke(formError: FormErrorText) {
        Toaster.show(nsf.requireContext(), nsf.getString(formError.titleResId))
    }
}
