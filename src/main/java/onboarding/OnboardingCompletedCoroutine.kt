/*
 * Marks onboarding as completed by sending a set-preference action to the view model's repository.
 */
package onboarding

import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel
import app.action.SetCompletedPreferenceAction

internal suspend fun onboardingCompletedCoroutine(
    input: OnboardingViewModel
) = input.repository.handle(SetCompletedPreferenceAction.Action.SetPreference())
