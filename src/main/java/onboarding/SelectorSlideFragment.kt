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
import viewbinding.viewBinding

/**
 * [SelectorSlideFragment] displays a slide that allows users to switch regions (points).
 */
class SelectorSlideFragment : BaseFragment() {
    private val selectorViewModel: SelectorSlideViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val binding by viewBinding(SelectorSlideBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val selectorType = SelectorType.fromString(selectorViewModel.regionRepository.selectorKey)
        binding.button.setOnClickListener {
            navigationViewModel
                .openSelector(
                    fragmentManager = parentFragmentManager,
                    selectorType = selectorType,
                )
        }
        (binding.title to binding.icon).apply {
            when (selectorType) {
                SelectorType.PROVINCE -> {
                    second.setImageResource(R.drawable.selector_float)
                    first.text = getString(R.string.selector_province_title)
                }
                SelectorType.REGION -> {
                    second.setImageResource(R.drawable.selector_point)
                    first.text = getString(R.string.selector_region_title)
                }
                SelectorType.ALL -> error("Invalid selector type: $selectorType")
            }
        }.apply {
            selectorViewModel.selectorTitle
                .observe(viewLifecycleOwner) { pointName ->
                    binding.button.text = pointName ?: when (
                        val currentType = SelectorType.fromString(
                            selectorViewModel.regionRepository.selectorKey
                        )
                    ) {
                        SelectorType.PROVINCE -> getString(R.string.select_a_province)
                        SelectorType.REGION -> getString(R.string.select_a_region)
                        SelectorType.ALL -> error("Invalid selector type: $currentType")
                    }
                }
        }
    }
}
