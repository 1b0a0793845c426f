package onboarding

import com.google.android.material.tabs.TabLayoutMediator
import nl.selsaren.bravazo.onboarding.databinding.OnboardingBinding
import nl.selsaren.bravazo.onboarding.ui.OnboardingFragment

/**
 * [SlidesObserver] observes on updates of the application's current pages
 *
 * @property binding to set the adapter on the ViewPager and the TabLayoutMediator
 * @property controller for calling the active activity with requireActivity()
 */
class SlidesObserver(
    private val binding: OnboardingBinding,
    private val controller: OnboardingFragment,
) : (List<Int>) -> Unit {
    override fun invoke(input: List<Int>) {
        binding.viewPager.adapter = SlidePagerAdapter(input, controller.requireActivity())
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurationStrategy).attach()
    }
}
