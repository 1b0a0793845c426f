package app.usecase

import app.model.AppAction
import app.model.ReaderMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetEventsFlow(
    private val source: Flow<List<ReaderMarker>>,
    private val mapper: GetEventsUseCase,
) : Flow<ReaderMarker?> {
    override suspend fun collect(collector: FlowCollector<ReaderMarker?>) {
        source.collect(MappingCollector(collector, mapper))
    }

    private class MappingCollector(
        private val collector: FlowCollector<ReaderMarker?>,
        private val mapper: GetEventsUseCase,
    ) : FlowCollector<List<ReaderMarker>> {
        override suspend fun emit(value: List<ReaderMarker>) {
            val item = value.firstOrNull()
            collector.emit(
                when (item) {
                    is AppAction.PageByPathAction,
                    is AppAction.OpenGalleryAction,
                    is AppAction.BasicNavigationAction,
                    is AppAction.TabSelectionAction,
                    is AppAction.ArticleAction,
                    -> {
                        // Hands the event to the repository, then passes the same event on
                        mapper.repository.getEvents(item)
                        item
                    }
                    else -> null
                },
            )
        }
    }
}
