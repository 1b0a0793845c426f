/*
 * Calls promptConsent(false) each time the consent preference emits true, once the settings
 * preference has emitted true.
 */
package app.bravazo.viewmodels

import app.action.PreferenceHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import nl.selsaren.bravazo.core.viewmodels.MainViewModel

class MainViewModelStartup(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // filter drops false settings values without cancelling the running consent collection.
        // After a true then a false setting, consent emissions still reach promptConsent, and only
        // a new true restarts it through flatMapLatest.
        viewModel.settingsRepository(PreferenceHandler.Action.GetPreference)
            .filter { it }
            .flatMapLatest { viewModel.consentRepository(PreferenceHandler.Action.GetPreference) }
            .mapNotNull { isConsented -> if (isConsented) Unit else null }
            .collect { viewModel.promptConsent(false) }
    }
}
