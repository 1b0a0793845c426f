package onboarding

import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel
import app.usecase.OnboardingStateFlowFactory

internal suspend fun initialStateCollector(input: OnboardingViewModel) =
    input.preferences.createFlow(
        OnboardingStateFlowFactory.Action.ClearCache
    ).collectLatest { input.enabledData.value = it }
