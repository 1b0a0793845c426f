/*
 * Sends each menu list that the region source emits for the get-menu action into the given
 * collector, returning only after that flow completes.
 */
package news.ui

import app.action.MenuAction
import app.model.TopMenuItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

internal suspend fun collectMenuState(
  viewModel: NewsfeedViewModel,
  collector: FlowCollector<List<TopMenuItem>>,
) {
  collector.emitAll(viewModel.regionSource.handle(MenuAction.Action.GetMenu))
}
