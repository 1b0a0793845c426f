/*
 * Maps a flow of optional selected regions to booleans through a wrapping collector. Each upstream
 * value gives true when a region is present and false when it is null. Equal values in a row are
 * emitted again, not suppressed.
 */
package app.usecase

import app.model.Region as NewspaperRegion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedPreferenceFlow(
    private val upstream: Flow<NewspaperRegion?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnboardingCompletedPreferenceCollector(collector))
    }

    private class OnboardingCompletedPreferenceCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<NewspaperRegion?> {

        override suspend fun emit(value: NewspaperRegion?) {
            downstream.emit(value != null)
        }
    }
}
