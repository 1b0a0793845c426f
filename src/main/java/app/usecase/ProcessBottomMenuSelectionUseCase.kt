package app.usecase

import app.action.ProcessItemAction
import app.advertisement.MenuItemMapper
import app.model.BottomNavigationEvent
import app.repository.MenuRepository

class ProcessBottomMenuSelectionUseCase(
    private val menuRepository: MenuRepository,
) : ProcessItemAction {
    override suspend operator fun invoke(action: ProcessItemAction.Action.ProcessItem): Result<BottomNavigationEvent> =
        runCatching {
            val name = action.name
            val menuItem = menuRepository.getMenuItems().getOrThrow().first {
                it.name.lowercase() == name.lowercase()
            }
            BottomNavigationEvent(
                action = requireNotNull(MenuItemMapper.toMenuAction(menuItem)),
                id = action.id
            )
        }
}
