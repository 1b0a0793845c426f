/*
 * Publishes the mapped region selections to the options state, reporting an empty list as a
 * no-results failure rather than as an empty success.
 */
package app.bravazo.viewmodels

import account.forgotpassword.messages.FormErrorText
import app.model.Selection
import app.state.ResultState
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class FetchRegionsSuccessHandler(private val model: SelectorDialogViewModel) {
    fun handle(value: List<Selection<*>>) {
        model.mutableOptions.value = if (value.isEmpty()) {
            ResultState.Failure(FormErrorText.NoResultsMessage())
        } else {
            ResultState.Success(value)
        }
    }
}
