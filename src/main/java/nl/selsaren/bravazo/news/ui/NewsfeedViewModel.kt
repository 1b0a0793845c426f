/*
 * Derives the news screen state from two flows: a selected region and the top menu items, each
 * filled by a collector given this view model. An empty menu gives Failure. Otherwise a tab index
 * is read from saved state and clamped, a screen view is logged and Success is emitted. Started
 * eagerly, so the work begins when the view model is built, even with no subscriber.
 */
package nl.selsaren.bravazo.news.ui

import account.forgotpassword.messages.FormErrorText
import analytics.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.model.ApplicationDetails
import app.model.Region
import app.usecase.GetAppConfiguration
import app.usecase.GetMenu
import app.action.LoadStateAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import news.ui.ApplicationDetailsProvider
import news.ui.NewsfeedInitAction
import news.ui.collectLoadState
import news.ui.collectMenuState

@Suppress("unused")
@HiltViewModel
internal class NewsfeedViewModel @Inject constructor(
    applicationDetails: ApplicationDetails,
    internal val analytics: AnalyticsLogger,
    internal val featureFlagsSource: GetAppConfiguration,
    internal val regionSource: GetMenu,
    internal val getRegionPreference: LoadStateAction,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Computed on first access and reused, so every UiState carries the same feature flags
     * instance.
     */
    private val regionsState = lazy(ApplicationDetailsProvider(applicationDetails))

    /**
     * Emits only after both flows have produced a value, then runs again, logging again, whenever
     * either one emits.
     */
    val uiState: StateFlow<UiState> = combine(
        flow<Region?> { collectLoadState(this@NewsfeedViewModel, this) },
        flow { collectMenuState(this@NewsfeedViewModel, this) },
    ) { region: Region?, topMenuItems ->
        if (topMenuItems.isEmpty()) {
            // No menu items means failure with a no-results message, and the region is dropped.
            UiState.Failure(FormErrorText.NoResultsMessage(), featureFlags = regionsState.value)
        } else {
            // -1 stands for a missing tab argument and is clamped to 0 below.
            var tabArgument = -1
            // A key that is present with a null value throws inside the transform, so it escapes
            // the flow instead of becoming a Failure state.
            if (savedStateHandle.contains("tab"))
                tabArgument = savedStateHandle.get<Int>("tab")
                    ?: throw IllegalArgumentException("Argument \"tab\" of type integer does not support null values")
            // Clamps into 0..lastIndex. For example, tab 5 with 3 items gives 2, and -1 gives 0.
            val tabElementNumber =
                tabArgument.coerceAtLeast(minimumValue = 0).coerceAtMost(maximumValue = topMenuItems.lastIndex.coerceAtLeast(minimumValue = 0))
            val selectedFragment = topMenuItems[tabElementNumber]
            val name = selectedFragment.name
            // The screen name is the selected tab's name in lower case.
            val screenViewParams = EventParams.ScreenViewParams(
                screenName = name.lowercase(),
                articleParams = null,
            )
            analytics.logAdEvent(
                AnalyticsEvent.ScreenView(screenViewParams)
            )
            UiState.Success(
                selectedRegion = region,
                menuItems = topMenuItems,
                currentTabIndex = tabElementNumber,
                featureFlags = regionsState.value
            )
        }

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState.Loading(featureFlags = regionsState.value)
    )

    /**
     * Retry entry used by the error view, run through NewsfeedInitAction with this view model.
     */
    fun refreshAppConfiguration() = NewsfeedInitAction(this)()
}
