/*
 * Shows a slide whose title, icon and button label depend on the configured selector type, and
 * whose button opens that selector. The type is read from the onboarding config when the view is
 * created. Publications and Regions each pick their own drawable and title, and None throws. The
 * button label follows selectorTitle and falls back to a type-specific prompt while the title is
 * null.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.model.SelectorType
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.onboarding.R
import nl.selsaren.bravazo.onboarding.databinding.SelectorSlideBinding
import nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * [SelectorSlideFragment] displays a slide that allows users to switch regions (points).
 */
class SelectorSlideFragment : BaseFragment(R.layout.selector_slide) {
    private val selectorViewModel: SelectorSlideViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val binding by viewBinding(SelectorSlideBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once per view creation; the click listener below captures this value.
        val selectorType = SelectorType.fromValue(selectorViewModel.onboardingConfig.onboardingSelectorType)
        binding.button.setOnClickListener {
            // Opens the selector on the parent fragment manager with the type captured above.
            navigationViewModel
                .openSelector(
                    fragmentManager = parentFragmentManager,
                    selectorType = selectorType,
                )
        }
        (binding.title to binding.icon).apply {
            // first is the title view, second the icon view.
            when (selectorType) {
                SelectorType.Publications -> {
                    second.setImageResource(R.drawable.selector_float)
                    first.text = getString(R.string.selector_province_title)
                }
                SelectorType.Regions -> {
                    second.setImageResource(R.drawable.selector_point)
                    first.text = getString(R.string.selector_region_title)
                }
                // error throws IllegalStateException out of onViewCreated.
                SelectorType.None -> error("Invalid selector type: $selectorType")
            }
        }.apply {
            // Observed with the view lifecycle, so no label updates arrive after the view is
            // destroyed. On a null name the type is read again from config instead of reusing
            // selectorType.
            selectorViewModel.selectorTitle
                .observe(viewLifecycleOwner) { pointName ->
                    binding.button.text = pointName ?: when (
                        val currentType = SelectorType.fromValue(
                            selectorViewModel.onboardingConfig.onboardingSelectorType
                        )
                    ) {
                        SelectorType.Publications -> getString(R.string.select_a_province)
                        SelectorType.Regions -> getString(R.string.select_a_region)
                        SelectorType.None -> error("Invalid selector type: $currentType")
                    }
                }
        }
    }
}
