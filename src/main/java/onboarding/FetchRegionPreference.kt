/*
 * Mirrors each region preference from getRegionPreference's load flow into selectorTitle as its
 * name, or null, and suspends until that flow ends.
 */
package onboarding

import app.action.LoadStateAction
import kotlinx.coroutines.flow.collect
import nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel

suspend fun SelectorSlideViewModel.fetchRegionPreference() {
    getRegionPreference.handle(LoadStateAction.Action.Load)
        .collect { regionPreference ->
            selectorTitle.value = regionPreference?.name
        }
}
