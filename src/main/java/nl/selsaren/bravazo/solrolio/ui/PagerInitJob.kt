/*
 * Reloads categories whenever the view model's date flow emits, publishing Loading and then
 * Success or Error into viewModel.mutableState; each state rereads the account-settings flag from
 * settings.
 */
package nl.selsaren.bravazo.solrolio.ui

import app.action.CategoriesHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PagerInitJob(
    private val viewModel: SolroLioPagerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reloads the categories each time a new value is emitted
        viewModel.mutableDate.collectLatest {
            viewModel.mutableState.value =
                SolroLioUiState.Loading(showAccountSettings = viewModel.settings.showAuthSettings)

            val result = viewModel.repository(CategoriesHandler.Action.GetCategories)

            result.getOrNull()?.let { categories ->
                viewModel.mutableState.value = SolroLioUiState.Success(
                    categories = categories,
                    showAccountSettings = viewModel.settings.showAuthSettings,
                    showTabs = viewModel.settings.showNewspapersCategoriesTabs && categories.size > 1,
                )
            }

            result.exceptionOrNull()?.let { throwable ->
                viewModel.mutableState.value = SolroLioUiState.Error(
                    throwable = throwable,
                    showAccountSettings = viewModel.settings.showAuthSettings,
                )
            }
        }
    }
}
