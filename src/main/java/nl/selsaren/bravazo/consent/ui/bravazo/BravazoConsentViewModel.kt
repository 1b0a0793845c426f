package nl.selsaren.bravazo.consent.ui.bravazo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.action.ConfigProvider
import app.action.CookieWallHandler
import app.consent.ConsentsSelector
import app.consent.ConsentSyncJob
import app.consent.CookieWallStateLoader
import app.consent.DescriptionSelector
import app.consent.TitleSelector
import consent2.ConsentUseCase
import app.model.ConsentData
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util.RouteEvent

class BravazoConsentViewModel(
    private val consentStore: CookieWallHandler,
    private val consentSettings: ConfigProvider,
    private val consentWriter: ConsentUseCase,
    private val analytics: AnalyticsLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val selectedConsents: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    private val uiState = liveData(block = CookieWallStateLoader(this))

    val title =
        uiState.map(TitleSelector.instance).distinctUntilChanged()
    val description =
        uiState.map(DescriptionSelector.instance).distinctUntilChanged()
    val consentItems =
        uiState.map(ConsentsSelector.instance).distinctUntilChanged()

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
            ConsentSyncJob(showCurrentConsent, this@BravazoConsentViewModel).run()
        }
    }

    fun saveConsent() {
        viewModelScope.launch {

            val cookieWall =
                consentStore.handle(CookieWallHandler.Action.GetCookieWall).first()

            val consents = selectedConsents.value
            val title = cookieWall.title.orEmpty()
            val stateReference =
                if (consents.containsAll(cookieWall.consents.map { it.value })) {
                    "full"
                } else {
                    "custom-${consents.joinToString("")}"
                }


            val consentState = ConsentData.ConsentState(
                stateTitle = title, stateReference = stateReference, acceptedConsents = consents
            )

            consentWriter.persistConsent(
                request = ConsentUseCase.ConsentRequest.SetConsentData(
                    state = consentState
                )
            )

            saveResult.value = RouteEvent(Unit)

        }
    }
}
