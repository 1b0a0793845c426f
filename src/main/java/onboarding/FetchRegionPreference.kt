package onboarding

import app.action.LoadStateAction
import kotlinx.coroutines.flow.collect
import nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel

suspend fun SelectorSlideViewModel.fetchRegionPreference() {
    regionPreference(LoadStateAction.Action.Load)
        .collect { regionPreference ->
            selectorTitleData(regionPreference?.name)
        }
}
