/*
 * Handles the menu action by wrapping the repository's top menu flow in a GetTopMenuUseCase.
 */
package app.usecase

import app.action.MenuAction
import app.repository.MenuRepository

class GetMenu(private val menuRepository: MenuRepository) : MenuAction {
    override suspend fun invoke(action: MenuAction.Action) =
        GetTopMenuUseCase(menuRepository.getTopMenuFlow())
}
