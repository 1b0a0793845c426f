package news.ui

import app.action.RefreshAction
import app.usecase.GetAppPreference
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.news.ui.BottomMenuViewModel

/** Collects the boolean flow from [GetAppPreference] and writes each value to
 *  [BottomMenuViewModel.isLoading]. */
private class BottomMenuRefreshCollector(
    private val model: BottomMenuViewModel,
) {
    suspend operator fun invoke() {
        val settings = model.settings
        val refreshAction: RefreshAction.Action = RefreshAction.Action.Refresh
        val getSettings = settings as GetAppPreference
        val result = getSettings.appPreferenceDataSource.observe()
        result.collectLatest { value ->
            model.isLoading.value = value
        }
    }
}
