package onboarding

import android.view.View
import nl.selsaren.bravazo.onboarding.databinding.OnboardingBinding

/**
 * [BackButtonObserver] listens to state changes on the first slide.
 *
 * @property binding the binding is used to set properties on the backButton
 */
class BackButtonObserver(private val binding: OnboardingBinding) : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        binding.backButton.visibility = if (!input) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
