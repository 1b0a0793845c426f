/*
 * Turns a bottom-menu selection, given by name, into a navigation event, and wraps every failure
 * in a Result.
 */
package app.usecase

import app.action.ProcessItemAction
import app.advertisement.MenuItemMapper
import app.model.BottomNavigationEvent
import app.repository.MenuRepository

class ProcessBottomMenuSelectionUseCase(
    private val menuRepository: MenuRepository,
) : ProcessItemAction {
    override suspend operator fun invoke(action: ProcessItemAction.Action): Result<BottomNavigationEvent> =
        runCatching {
            action as ProcessItemAction.Action.ProcessItem
            val name = action.name
            // Names match case-insensitively, so "Home" matches "HOME". A failed menu load
            // rethrows through getOrThrow, and no match makes first throw NoSuchElementException;
            // runCatching catches both.
            val menuItem = menuRepository.getLocalBottomMenu().getOrThrow().first {
                it.name.lowercase() == name.lowercase()
            }
            // requireNotNull fails the Result when the menu item maps to no action. The event
            // keeps the id from the incoming action.
            BottomNavigationEvent(
                action = requireNotNull(with(MenuItemMapper) { menuItem.toMenuAction() }),
                id = action.id
            )
        }
}
