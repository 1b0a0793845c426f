package onboarding

import nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel

/**
 * [LastPageCheck] listens to state changes based on the last view page.
 *
 * @property viewModel used to retrieve the list of slides
 */
class LastPageCheck(
    private val viewModel: OnboardingViewModel
) : (Int?) -> Boolean {
    override fun invoke(input: Int?): Boolean =
        input!! >= (viewModel.headerData.value?.size?.minus(1) ?: -1)
}
