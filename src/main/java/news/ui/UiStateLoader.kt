package news.ui

import app.action.MenuAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

suspend fun collectMenuState(
  viewModel: NewsfeedViewModel,
  collector: FlowCollector<UiState>,
) {
  collector.emitAll(viewModel.regionSource.handle(MenuAction.Action.GetMenu))
}
