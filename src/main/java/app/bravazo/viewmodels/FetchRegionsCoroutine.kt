/*
 * Keeps the region options current by combining the region list flow with the region preference
 * flow, mapping each pair into selections and sending results and errors to their handlers.
 */
package app.bravazo.viewmodels

import app.action.ListAction
import app.action.LoadStateAction
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel

class FetchRegionsCoroutine(private val viewModel: SelectorDialogViewModel) {
    suspend fun invoke() {
        val mapper = FetchRegionsMapper(viewModel)
        val successHandler = FetchRegionsSuccessHandler(viewModel)
        val errorHandler = FetchRegionsErrorHandler(viewModel)

        // combine emits again whenever either source emits, collectLatest cancels an unfinished
        // handler call once a newer list arrives, and catch sees only upstream errors, after which
        // collection ends.
        combine(
            viewModel.regionRepository.handle(ListAction.Action.List2),
            viewModel.optionsUseCase.handle(LoadStateAction.Action.Load),
            mapper::map
        ).catch { cause -> errorHandler.handle(cause) }.collectLatest(successHandler::handle)
    }
}
