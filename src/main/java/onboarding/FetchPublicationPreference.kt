/*
 * Collects the flow that dataSource returns for a reset action, setting selectorTitle to each
 * emitted publication's name, or null when none is emitted; suspends until the flow completes.
 */
package onboarding

import app.action.PodcastResetAction
import kotlinx.coroutines.flow.collect
import nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel

suspend fun SelectorSlideViewModel.fetchPublicationPreference() {
    dataSource.handle(PodcastResetAction.Action.Reset)
        .collect { storedPublication ->
            selectorTitle.value = storedPublication?.name
        }
}
