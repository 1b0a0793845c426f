package onboarding

import nl.selsaren.bravazo.onboarding.databinding.OnboardingBinding

/**
 * [NextEnabledObserver] enables or disables the doneButton.
 *
 * @property binding used to set the isEnabled state of the doneButton
 */
class NextEnabledObserver(private val binding: OnboardingBinding) : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        binding.doneButton.isEnabled = input
    }
}
