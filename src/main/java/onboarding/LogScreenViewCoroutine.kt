/*
 * Forwards the given consent event to the view model's analytics user-event logger.
 */
package onboarding

import app.analytics.ConsentType
import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel

internal suspend fun logScreenViewCoroutine(
    input: OnboardingViewModel,
    event: ConsentType
) = input.analytics.logUserEvent(event)
