/*
 * Sends the chosen bottom-menu item's id and label to the menu use case and publishes any non-null
 * route it returns as a route event.
 */
package app.bravazo.viewmodels

import app.action.ProcessItemAction
import app.model.BottomNavigationEvent
import app.util5.Event as RouteEvent
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class BottomMenuSelectionCoroutine(private val viewModel: NavigationViewModel, private val menuItemId: Int, val menuItemLabel: String) {
    suspend fun invoke() {
        viewModel.menuUseCase.handle(
            ProcessItemAction.Action.ProcessItem(
                menuItemId,
                menuItemLabel
            )
        )
            .onSuccess { route ->
                if (route != null) {
                    // A null route or a failed result leaves the route state unchanged.
                    viewModel.mutableRouteState.value = RouteEvent(route)
                }
            }
    }
}
