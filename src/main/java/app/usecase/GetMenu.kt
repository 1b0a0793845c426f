package app.usecase

import app.action.MenuAction
import app.domain.repository.MenuRepository

class GetMenu(private val menuRepository: MenuRepository) : MenuAction {
    override suspend fun handle(action: GetMenuAction) =
        GetTopMenuUseCase(menuRepository.topMenu())
}
