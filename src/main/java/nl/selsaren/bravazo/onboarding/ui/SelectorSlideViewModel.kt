/*
 * Picks, at construction, which preference load to start, based on the configured selector type.
 * The title is exposed under two names that refer to the same LiveData.
 */
package nl.selsaren.bravazo.onboarding.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.LoadStateAction
import app.model.ApplicationDetails
import app.model.SelectorType
import app.usecase.AppPreferenceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.fetchPublicationPreference
import onboarding.fetchRegionPreference

@HiltViewModel
class SelectorSlideViewModel @Inject constructor(
    val onboardingConfig: ApplicationDetails,
    val dataSource: AppPreferenceUseCase,
    val getRegionPreference: LoadStateAction
) : ViewModel() {

    val selectorTitle = MutableLiveData<String>()
    /**
     * This is the same instance as selectorTitle.
     */
    val selectorTitleLiveData: MutableLiveData<String> = selectorTitle

    init {
        // The when covers Publications, Regions and None, so every value fromValue returns leads
        // to a load or an error.
        when (SelectorType.fromValue(onboardingConfig.onboardingSelectorType)) {
            SelectorType.Publications -> viewModelScope.launch { fetchPublicationPreference() }
            SelectorType.Regions -> viewModelScope.launch { fetchRegionPreference() }
            // error throws IllegalStateException, so creating this view model fails for None, and
            // the message carries the type's value.
            SelectorType.None -> error("Invalid selector type: ${SelectorType.fromValue(onboardingConfig.onboardingSelectorType).value}")
        }
    }
}
