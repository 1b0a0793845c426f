/*
 * Wraps the zoom state flow so that each collection forwards only values landing on a zoom step.
 * Values off a step are dropped silently.
 */
package zoom

import app.analytics.EventParams.ReaderPageZoomParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZoomEventsFilterer(
    private val upstream: Flow<ReaderPageZoomParams>,
    private val readerPageZoomEvents: ReaderPageZoomEventsFilterer,
): Flow<ReaderPageZoomParams> {
    override suspend fun collect(collector: FlowCollector<ReaderPageZoomParams>) {
        upstream.collect(ZoomEventsFilterCollector(collector, readerPageZoomEvents))
    }

    private class ZoomEventsFilterCollector(
        private val emitter: FlowCollector<ReaderPageZoomParams>,
        private val reader: ReaderPageZoomEventsFilterer,
    ) : FlowCollector<ReaderPageZoomParams> {
        override suspend fun emit(value: ReaderPageZoomParams) {
            // With a step of 10, zoom percentages of 130 and 0 pass, while 135 is dropped.
            if (value.zoomPercentage % ReaderPageZoomEventsFilterer.zoomStepPercentage == 0) {
                emitter.emit(value)
            }
        }

    }
}
