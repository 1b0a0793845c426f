/*
 * Turns any error from the region flows into a generic-error failure in the options state; the
 * cause itself is not inspected.
 */
package app.bravazo.viewmodels

import account.forgotpassword.messages.FormErrorText
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class FetchRegionsErrorHandler(private val model: SelectorDialogViewModel) {
    fun handle(cause: Throwable) {
        model.mutableOptions.value = ResultState.Failure(FormErrorText.GenericErrorMessage)
    }
}
