/*
 * Sends every region value that the region-preference handler emits for a load action into the
 * given collector, returning only after that flow completes.
 */
package news.ui

import app.action.LoadStateAction
import app.model.Region
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

internal suspend fun collectLoadState(
  viewModel: NewsfeedViewModel,
  collector: FlowCollector<Region?>,
) {
  collector.emitAll(viewModel.getRegionPreference.handle(LoadStateAction.Action.Load))
}
