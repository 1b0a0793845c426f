package onboarding

import android.view.View
import androidx.transition.TransitionManager
import nl.selsaren.bravazo.onboarding.databinding.OnboardingBinding

/**
 * [DoneButtonObserver] listens to state changes on the last slide. Will show/hide the doneButton
 * among other things.
 *
 * @property binding the binding is used to set properties on the doneButton
 */
class DoneButtonObserver(
    private val binding: OnboardingBinding,
) : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        TransitionManager.beginDelayedTransition(binding.container, null)
        binding.doneButton.visibility = if (input) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.forwardButton.visibility = if (!input) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
