/*
 * Holds the onboarding state. Slide layouts come from the remote config, and the page index starts
 * at 0. The two page-dependent LiveData values are derived from that index with map. Start-up
 * state collection and completion both run as coroutines in viewModelScope.
 */
package nl.selsaren.bravazo.onboarding.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.model.OnboardingConfig
import app.usecase.OnboardingStateFlowFactory
import app.usecase.PersistOnboardingPreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.FirstPageCheck
import onboarding.LastPageCheck
import onboarding.initialStateCollector
import onboarding.onboardingCompletedCoroutine

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    remoteConfig: OnboardingConfig,
    val repository: PersistOnboardingPreferenceUseCase,
    val analytics: AnalyticsLogger,
    val preferences: OnboardingStateFlowFactory
) : ViewModel() {

    val headerData = MutableLiveData(remoteConfig.slideLayouts)

    val currentPageIndex = MutableLiveData(0)

    val enabledData = MutableLiveData<Boolean>()
    /**
     * Another name for the same object, so a write through either one reaches all observers.
     */
    val enabled: MutableLiveData<Boolean> = enabledData

    init {
        viewModelScope.launch { initialStateCollector(this@OnboardingViewModel) }
    }

    /**
     * map recomputes only while pageTitle has an active observer, each time currentPageIndex
     * changes.
     */
    val pageTitle = currentPageIndex.map(LastPageCheck(this))

    val pageIndexLabel = currentPageIndex.map(FirstPageCheck)

    fun setOnboardingCompleted() {
        // In viewModelScope, the work survives configuration changes and is cancelled only when
        // the view model is cleared.
        viewModelScope.launch { onboardingCompletedCoroutine(this@OnboardingViewModel) }
    }
}
