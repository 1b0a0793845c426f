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
import onboarding.InitialStateCollector
import onboarding.LastPageCheck

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    remoteConfig: OnboardingConfig,
    val repo: PersistOnboardingPreferenceUseCase,
    val analytics: AnalyticsLogger,
    val preferenceUseCase: OnboardingStateFlowFactory
) : ViewModel() {

    val headerData = MutableLiveData(remoteConfig.slides)

    val currentPageIndex = MutableLiveData(0)

    val enabledLiveData = MutableLiveData<Boolean>()
    val enabled: MutableLiveData<Boolean> = enabledLiveData

    init {
        viewModelScope.launch(block = InitialStateCollector(this@OnboardingViewModel))
    }

    val pageTitle = currentPageIndex.map(LastPageCheck(this))

    val pageIndexLabel = currentPageIndex.map(FirstPageCheck)
}
