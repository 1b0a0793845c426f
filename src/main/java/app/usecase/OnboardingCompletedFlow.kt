/*
 * Maps a flow of optional selected publications to booleans, one per upstream value. The output is
 * true when a publication is present and false when it is null. Repeated values are not
 * suppressed.
 */
package app.usecase

import app.model.NewspaperPublication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCompletedFlow(
    private val upstream: Flow<NewspaperPublication?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnboardingCompletedCollector(collector))
    }

    private class OnboardingCompletedCollector(
        private val downstream: FlowCollector<Boolean>,
    ) : FlowCollector<NewspaperPublication?> {

        override suspend fun emit(value: NewspaperPublication?) {
            downstream.emit(value != null)
        }
    }
}
