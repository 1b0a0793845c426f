/*
 * Holds consent screen state. The UI state stream from emitUiState is split into title,
 * description and item streams. The user's checked option values build up in selectedConsents
 * through updateConsent, and saveConsent turns that selection into a stored ConsentState, then
 * signals the fragment through saveResults. Construction starts ConsentSyncJob with the
 * showCurrentConsent flag from the saved state.
 */
package nl.selsaren.bravazo.consent.ui.bravazo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.action.ConsentDataHandler
import app.action.CookieWallHandler
import app.consent.ConsentStateFieldA
import app.consent.ConsentStateFieldB
import app.consent.ConsentStateFieldC
import app.consent.ConsentSyncJob
import app.consent.emitUiState
import consent3.ConsentOption
import consent2.ConsentUseCase
import app.model.ConsentState
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util5.Event as RouteEvent

class BravazoConsentViewModel(
    internal val consentStore: CookieWallHandler,
    internal val consentSettings: ConsentDataHandler,
    private val consentWriter: ConsentUseCase,
    internal val analytics: AnalyticsLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds option values, not options. Set.plus keeps insertion order, so saved token strings
     * follow the order the boxes were checked.
     */
    val selectedConsents: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * The liveData builder starts emitUiState when the first observer becomes active.
     */
    internal val uiState = liveData { emitUiState(this@BravazoConsentViewModel) }

    /**
     * distinctUntilChanged drops repeats, so binders run only when the mapped value actually
     * changes.
     */
    val title =
        uiState.map(ConsentStateFieldA).distinctUntilChanged()
    val description =
        uiState.map(ConsentStateFieldB).distinctUntilChanged()
    val consentItems =
        uiState.map(ConsentStateFieldC).distinctUntilChanged()

    private val saveResult: MutableLiveData<RouteEvent<Unit>> = MutableLiveData()
    val saveResults: LiveData<RouteEvent<Unit>> = saveResult

    init {
        // A stored null is rejected; a missing argument defaults to false
        val showCurrentConsent = if (savedStateHandle.contains("showCurrentConsent")) {
            savedStateHandle.get<Boolean>("showCurrentConsent")
                ?: throw IllegalArgumentException("Argument \"showCurrentConsent\" of type boolean does not support null values")
        } else {
            false
        }

        viewModelScope.launch {
            ConsentSyncJob(showCurrentConsent, this@BravazoConsentViewModel)()
        }
    }

    fun saveConsent() {
        viewModelScope.launch {

            // Takes only the current cookie wall emission, then stops collecting.
            val cookieWall =
                consentStore.handle(CookieWallHandler.Action.GetCookieWall).first()

            val consents = selectedConsents.value
            val version = cookieWall.version.orEmpty()
            // Example: wall values a, b with selection {b, a, c} give "full"; wall values a, b, c
            // with selection {b, a} give "custom-ba". An empty wall list always gives "full".
            val stateReference =
                if (consents.containsAll(cookieWall.consents.map { it.value })) {
                    "full"
                } else {
                    "custom-${consents.joinToString("")}"
                }


            val consentState = ConsentState.Data(
                version = version, consentToken = stateReference, consentValues = consents
            )

            consentWriter.handle(
                ConsentUseCase.ConsentRequest.SetConsentData(
                    consentState
                )
            )

            // Set only after the write call returns, on the main thread that viewModelScope
            // dispatches to.
            saveResult.value = RouteEvent(Unit)

        }
    }

    /** Adds the option's value to the selection when checked, removes it otherwise. */
    fun updateConsent(consentOption: ConsentOption, isChecked: Boolean) {
        // Each change assigns a new set; an equal set, such as re-checking a checked option,
        // causes no new emission.
        selectedConsents.value =
            if (isChecked) selectedConsents.value + consentOption.value else selectedConsents.value - consentOption.value
    }
}
