package app.usecase

import app.repository.MenuRepository
import app.action.MenuHandler

internal class GetBottomMenu constructor(
    private val menuRepository: MenuRepository,
) : MenuHandler {

    override suspend fun invoke(action: MenuAction) = BottomMenuFlow(menuRepository.bottomMenu())
}
