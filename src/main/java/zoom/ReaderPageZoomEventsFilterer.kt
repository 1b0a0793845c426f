/*
 * Receives reader zoom states, skips the initial zero placeholder, and keeps only whole 10% steps.
 * It then waits for 500 ms without changes and drops repeats. The ordering of drop, filter,
 * debounce and distinct is fixed in the single emittedEvents chain.
 */
package zoom

import app.analytics.EventParams.ReaderPageZoomParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

class ReaderPageZoomEventsFilterer : ZoomEventSource<ReaderPageZoomParams> {
    private val currentInternalZoomState = MutableStateFlow(ReaderPageZoomParams(0))
    /**
     * For example, quick zooms to 110, 115 and 120 within 500 ms emit only 120.
     */
    private val emittedEvents = currentInternalZoomState.drop(1).let { ZoomEventsFilterer(it, this) }.debounce(zoomDebounceTime).distinctUntilChanged()

    override fun setState(latestValue: ReaderPageZoomParams) {
        val pageNumber = latestValue.pageNumber
        val zoomPercentage = latestValue.zoomPercentage
        val issueId = latestValue.issueId
        // Rebuilds the value so that only these three fields reach the flow.
        currentInternalZoomState.value = ReaderPageZoomParams(zoomPercentage, issueId, pageNumber)
    }

    override fun getEvents(): Flow<ReaderPageZoomParams> = emittedEvents

    companion object {
        // zoom debounce time in ms
        private const val zoomDebounceTime = 500L

        // % for which each event can differentiate itself from the others
        internal const val zoomStepPercentage = 10
    }
}
