package app.usecase

import app.model.AppAction
import app.model.ReaderMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The article screen's share of the JS bridge events (tracking and voice-over), the counterpart of
 * [GetEventsFlow]: the first queued event, when it is one of these, is taken off the queue and passed on.
 */
class ArticleEventsFlow(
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
                    is AppAction.TrackingEvent,
                    is AppAction.VoiceOver,
                    -> {
                        mapper.repository.removeEvent(item)
                        item
                    }
                    else -> null
                },
            )
        }
    }
}
