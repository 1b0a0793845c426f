/*
 * Shows a dialog with three font scale options and sends the choice to a FontScaleDialogViewModel
 * owned by the parent fragment. When the view is created it observes fontScaleState, maps the
 * stored integer to a FontScale and selects the matching option view. Each option's click marks
 * that option, sets its scale and dismisses the dialog. The small option maps to FontScale.Normal.
 */
package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import articleui.HiltArticleDialogBase
import databinding.DialogScaleFontsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import fontscale.FontScale
import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel

internal class FontScaleDialogFragment : HiltArticleDialogBase() {

    /**
     * Binds to the view that already exists, so it can only be read once onViewCreated has run.
     */
    private val binding by viewBinding {
        DialogScaleFontsBinding.bind(requireView())
    }

    // Shares the view model with the fragment that shows this dialog.
    private val viewModel by viewModels<FontScaleDialogViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reselects an option whenever fontScaleState emits while the view exists.
        viewModel.fontScaleState.observe(viewLifecycleOwner, ::configureDialog)

        with(binding) {
            large.setOnClickListener {
                // The selection is shown before setFontScale and dismiss are called.
                selectOption(large)
                viewModel.setFontScale(FontScale.Large)
                dismiss()
            }

            medium.setOnClickListener {
                selectOption(medium)
                viewModel.setFontScale(FontScale.Medium)
                dismiss()
            }

            small.setOnClickListener {
                selectOption(small)
                viewModel.setFontScale(FontScale.Normal)
                dismiss()
            }
        }
    }

    /** Marks the chosen option (it toggles) and no other. */
    private fun selectOption(option: View) = with(binding) {
        option.isSelected = !option.isSelected
        // Example: tapping medium while it is unselected sets medium to true and small and large
        // to false.
        listOf(small, medium, large).filter { it != option }.forEach { it.isSelected = false }
    }

    private fun configureDialog(fontScale: Int) {
        // Unknown values fall back to the normal scale.
        val scale = FontScale.values().firstOrNull { it.value == fontScale } ?: FontScale.Normal
        // Only the matching option is set to selected here, and the other options keep their
        // current state.
        when (scale) {
            FontScale.Large -> binding.large.isSelected = true
            FontScale.Medium -> binding.medium.isSelected = true
            FontScale.Normal -> binding.small.isSelected = true
        }
    }

    companion object
}
