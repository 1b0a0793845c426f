package onboarding

import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel
import app.usecase.PersistOnboardingPreferenceUseCase

internal suspend fun onboardingCompletedCoroutine(
    input: OnboardingViewModel
) = input.repository.persistPreference(PersistOnboardingPreferenceUseCase.Action.SetCompleted())
