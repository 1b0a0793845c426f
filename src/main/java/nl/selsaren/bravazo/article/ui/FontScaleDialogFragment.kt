package nl.selsaren.bravazo.article.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseDialogFragment
import databinding.DialogScaleFontsBinding
import delegates.DelegateLifecycle
import delegates.lifecycleLazy
import fontscale.FontScale
import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel

internal class FontScaleDialogFragment : BaseDialogFragment() {

    private val binding by lifecycleLazy(DelegateLifecycle.View) {
        DialogScaleFontsBinding.bind(requireView())
    }

    // Shares the view model with the fragment that shows this dialog.
    private val viewModel by viewModels<FontScaleDialogViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fontScaleState.observe(viewLifecycleOwner, ::configureDialog)

        with(binding) {
            large.setOnClickListener {
                viewModel.updateFontScale(FontScale.Large)
            }

            medium.setOnClickListener {
                viewModel.updateFontScale(FontScale.Medium)
            }

            small.setOnClickListener {
                viewModel.updateFontScale(FontScale.Normal)
            }
        }
    }

    private fun configureDialog(fontScale: Int) {
        // Unknown values fall back to the normal scale.
        val scale = FontScale.values().firstOrNull { it.value == fontScale } ?: FontScale.Normal
        when (scale) {
            FontScale.Large -> binding.large.isSelected = true
            FontScale.Medium -> binding.medium.isSelected = true
            FontScale.Normal -> binding.small.isSelected = true
        }
    }

    companion object
}
