/*
 * Mirrors the preference flow from the view-model's settings handler into isLoading, writing every
 * emitted boolean as it arrives.
 */
package news.ui

import app.action.PreferenceHandler
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.news.ui.BottomMenuViewModel

/** Collects the boolean flow from [BottomMenuViewModel.settings] and writes each value to
 *  [BottomMenuViewModel.isLoading]. */
internal class BottomMenuRefreshCollector(
    private val model: BottomMenuViewModel,
) {
    suspend operator fun invoke() {
        val settings = model.settings
        val preferenceAction: PreferenceHandler.Action = PreferenceHandler.Action.GetPreference
        val result = settings.handle(preferenceAction)
        // collectLatest suspends until the flow completes, so invoke does not return while
        // preferences keep emitting.
        result.collectLatest { value ->
            model.isLoading.value = value
        }
    }
}
