package news.ui

import app.action.LoadStateAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

suspend fun collectLoadState(
  viewModel: NewsfeedViewModel,
  collector: FlowCollector<UiState>,
) {
  collector.emitAll(viewModel.getRegionPreference.handle(LoadStateAction.Action.Load))
}
