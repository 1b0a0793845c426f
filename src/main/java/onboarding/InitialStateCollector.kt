/*
 * Sends ClearCache to the preferences handler and copies each emitted result into enabledData.
 */
package onboarding

import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel
import app.action.ClearCacheAction

/**
 * Suspends until the returned flow completes.
 */
internal suspend fun initialStateCollector(input: OnboardingViewModel) =
    input.preferences.handle(
        ClearCacheAction.Action.ClearCache
    ).collectLatest { input.enabledData.value = it }
