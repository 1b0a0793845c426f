/*
 * Loads the newspaper list, marks the stored publication preference as the current selection, and
 * publishes the outcome to the options state: a mapped error on failure, a no-results failure for
 * an empty list, otherwise success.
 */
package app.bravazo.viewmodels

import app.model.Selection
import kotlinx.coroutines.flow.first
import app.action.PodcastResetAction
import grid.components.ErrorMapper
import app.state.ResultState
import account.forgotpassword.messages.FormErrorText
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class FetchPublicationsCoroutine(private val model: SelectorDialogViewModel) {
    suspend fun invoke() {
        model.selectorRepository.getNewspaper().map { newspapers ->
            val currentPublication = model.publicationPreferenceUseCase.handle(PodcastResetAction.Action.Reset).first()?.let {
                Selection(label = it.name, value = it, selected = false)
            }
            // Every Selection here is built with selected = false and handed to markSelected
            // together with the current one.
            model.markSelected(
                items = newspapers.map { Selection(label = it.name, value = it, selected = false) },
                selected = currentPublication
            )
        }.onSuccess { regions ->
            model.mutableOptions.value = if (regions.isEmpty()) {
                ResultState.Failure(FormErrorText.NoResultsMessage())
            } else {
                ResultState.Success(regions)
            }
        }.onFailure { throwable ->
            model.mutableOptions.value = ErrorMapper.map(throwable)
        }
    }
}
