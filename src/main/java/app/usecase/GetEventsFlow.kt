/*
 * Turns a stream of marker lists into a stream of single navigation markers. For each list the
 * source emits, only the first marker is examined. If it is one of five navigation action types,
 * it is removed from the mapper's repository and emitted; otherwise null is emitted. The source is
 * collected anew each time this flow is collected.
 */
package app.usecase

import app.model.AppAction
import app.model.ReaderMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetEventsFlow(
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
            // An empty list gives null here, so the collector still receives one emission (a null)
            // for that list rather than none.
            val item = value.firstOrNull()
            collector.emit(
                when (item) {
                    is AppAction.PageByPath,
                    is AppAction.OpenGallery,
                    is AppAction.BasicNavigation,
                    is AppAction.TabSelection,
                    is AppAction.Article,
                    -> {
                        // Hands the event to the repository, then passes the same event on
                        mapper.repository.removeEvent(item)
                        // Only this first marker is considered, and later entries in the same list
                        // are ignored for this emission.
                        item
                    }
                    else -> null
                },
            )
        }
    }
}
