/*
 * Shows a full-height bottom sheet of options supplied by SelectorDialogViewModel. onViewCreated
 * sets up the sheet, the toolbar, the list and the error view's action, then titles the toolbar
 * from the view model's selector type. It then observes two LiveData streams: options go to
 * SelectorStateHandler to render the list, and loading goes to SelectorEffectHandler. A tapped
 * row's Selection flows from the adapter callback back into the view model.
 */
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
import app.state.ResultState
import by.kirich1409.viewbindingdelegate.viewBinding
import selector.ui.SelectorEffectHandler
import selector.ui.SelectorStateHandler
import selector.ui.StartLoadingAction

@AndroidEntryPoint
class SelectorDialogFragment : BaseSelectorFragment() {
    /**
     * Bound lazily from requireView(), so it may only be read once onCreateView has returned a
     * view.
     */
    internal val binding by viewBinding { FragmentSelectorDialogBinding.bind(requireView()) }
    private val viewModel: SelectorDialogViewModel by viewModels()
    internal val adapter = SelectorAdapter(::onSelected)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_selector_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog must be a BottomSheetDialog, or this cast throws ClassCastException.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.skipCollapsed = false
        // Opens the sheet fully expanded instead of at its peek height.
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
        // The error view's action is a StartLoadingAction built on the view model, so it asks that
        // view model to load again.
        binding.errorView.setActionListeners(null, StartLoadingAction(viewModel))
        val type = SelectorType.fromValue(viewModel.selectorType.type)
        with(binding.toolbar) {
            when (type) {
                SelectorType.Publications -> {
                    title = getString(R.string.selector_province_title)
                }
                SelectorType.Regions -> {
                    title = getString(R.string.selector_region_title)
                }
                SelectorType.None -> {
                    // A None type throws IllegalStateException here, since no title applies to it.
                    error("No type supplied, don't know what do with this selector")
                }
            }
        }
        // Tying observers to viewLifecycleOwner stops them when the view is destroyed, even though
        // the fragment itself may live on.
        viewModel.loading.observe(viewLifecycleOwner, ::onSelectionUpdated)
        viewModel.options.observe(viewLifecycleOwner, ::updateUi)
    }

    /**
     * Passes the tapped option on; what a selection does is decided by the view model.
     */
    private fun onSelected(selection: Selection<*>) {
        viewModel.onSelected(selection)
    }

    // The effect handler only tells success from failure; it reads no data of the state.
    @Suppress("UNCHECKED_CAST")
    private fun onSelectionUpdated(state: ResultState<Boolean>) =
        SelectorEffectHandler(this).invoke(state as ResultState<List<Selection<*>>>)

    private fun updateUi(state: ResultState<List<Selection<*>>>) = SelectorStateHandler(this).invoke(state)
}
