/*
 * Loads the bottom menu and publishes the outcome to the view-model's state. It sends GetMenu to
 * the navigator, then maps each emitted list to Success, or to a server-error Failure when the
 * list is empty.
 */
package news.ui

import account.forgotpassword.messages.FormErrorText
import app.action.MenuHandler
import app.state.ResultState
import grid.components.ErrorMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber
import nl.selsaren.bravazo.domain.exceptions.NoMenuItemsFoundException
import nl.selsaren.bravazo.news.ui.BottomMenuViewModel

/** Collects the bottom menu items from [BottomMenuViewModel.navigator] and writes the
 *  resulting [ResultState] to [BottomMenuViewModel.state]; load errors are logged. */
internal class BottomMenuLoadCollector(
    private val model: BottomMenuViewModel,
) {
    suspend operator fun invoke() {
        val navigator = model.navigator
        val menuHandlerAction: MenuHandler.Action = MenuHandler.Action.GetMenu
        navigator.handle(menuHandlerAction)
            .catch { throwable ->
                Timber.e(throwable, "BottomMenu failed to load")
                // Errors thrown by the menu flow are logged and mapped to a result state here
                // instead of propagating, so a load error does not fail the caller's coroutine.
                model.state.value = ErrorMapper.toResultState(throwable)
            }
            .collectLatest { items ->
                if (items.isNotEmpty()) {
                    model.state.value = ResultState.Success(items)
                } else {
                    // An empty list counts as a failure and is logged with its own exception, even
                    // though no error was thrown.
                    Timber.e(NoMenuItemsFoundException("bottom"), "BottomMenu failed to load")
                    model.state.value = ResultState.Failure(
                        FormErrorText.ServerErrorMessage,
                    )
                }
            }
    }
}
