/*
 * Keeps consent-related state for its screen as a replayed event flow and a LiveData state. The
 * start-up work is launched once in viewModelScope as a MainViewModelStartup block that receives
 * this instance. After that, promptConsent pushes consent prompts into the flow and updateState
 * replaces the current state.
 */
package nl.selsaren.bravazo.core.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bravazo.viewmodels.MainViewModelStartup
import app.state.ConsentState
import app.usecase.GetAppPreference
import app.usecase.GetPreferenceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MainViewModel(
    internal val consentRepository: GetPreferenceState,
    internal val settingsRepository: GetAppPreference
) : ViewModel() {

    /**
     * With replay = 1 a collector that subscribes after an emission still receives the most recent
     * value, so a prompt is not lost while the screen is not yet collecting.
     */
    private val consentEvents = MutableSharedFlow<Boolean>(replay = 1)
    val consentEventFlow: Flow<Boolean> = consentEvents
    private val mutableState = MutableLiveData<ConsentState>()
    val state: LiveData<ConsentState> = mutableState

    init {
        viewModelScope.launch(block = MainViewModelStartup(this))
    }

    fun promptConsent(isError: Boolean) {
        viewModelScope.launch {
            consentEvents.emit(isError)
        }
    }

    fun updateState(newState: ConsentState) {
        // This uses LiveData.setValue, so it must be called on the main thread.
        mutableState.value = newState
    }

}
