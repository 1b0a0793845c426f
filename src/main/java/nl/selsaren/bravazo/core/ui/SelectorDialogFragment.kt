package nl.selsaren.bravazo.core.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel
import nl.selsaren.bravazo.core_ui.R
import nl.selsaren.bravazo.core_ui.databinding.FragmentSelectorDialogBinding
import app.model.Selection
import app.model.SelectorType
import selector.ui.BaseSelectorFragment
import selector.ui.SelectorAdapter
import viewbinding.viewBinding

@AndroidEntryPoint
class SelectorDialogFragment : BaseSelectorFragment() {
    private val binding by viewBinding { FragmentSelectorDialogBinding.bind(requireView()) }
    private val viewModel: SelectorDialogViewModel by viewModels()
    private val adapter = SelectorAdapter(::onSelected)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_selector_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.skipCollapsed = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Stretch the sheet to the full screen height
        binding.root.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.errorView.setActionListeners(action = viewModel::refresh)
        val type = SelectorType.fromLabel(viewModel.selectorType.label)
        with(binding.toolbar) {
            when (type) {
                SelectorType.FONT_SIZE -> {
                    title = getString(R.string.settings_font_size_title)
                }
                SelectorType.THEME_NAME -> {
                    title = getString(R.string.settings_theme_name_title)
                }
                SelectorType.UNKNOWN -> {
                    error("No type supplied, don't know what do with this selector")
                }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner, ::onSelectionUpdated)
        viewModel.options.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun onSelected(selection: Selection) {
        viewModel.onSelected(selection)
    }
}
