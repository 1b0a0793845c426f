/*
 * Wraps the repository's bottom menu flow so each request gets at most five mapped navigation
 * items.
 */
package app.usecase

import app.repository.MenuRepository
import app.action.MenuHandler

class GetBottomMenu constructor(
    private val menuRepository: MenuRepository,
) : MenuHandler {

    override suspend fun invoke(action: MenuHandler.Action) = BottomMenuFlow(menuRepository.getBottomMenuFlow())
}
