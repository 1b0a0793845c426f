/*
 * Shows a frameless dialog for an image link. It has its own view model and shares the activity's
 * NavigationViewModel. It wires the close button and starts ImageLinkObserverCoroutine to react to
 * state once the view exists.
 */
package nl.selsaren.bravazo.dialogs.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialogs.ImageLinkDialogBase
import app.dialogs.ImageLinkObserverCoroutine
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.databinding.FragmentDialogImageLinkBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ImageLinkDialogFragment : ImageLinkDialogBase(R.layout.fragment_dialog_image_link)  {
  val viewModel : ImageLinkDialogViewModel by viewModels()
  /**
   * Scoped to the activity, so this dialog sees the same instance as the activity and its other
   * fragments.
   */
  val navigationViewModel : NavigationViewModel by activityViewModels()
  val binding by viewBinding { FragmentDialogImageLinkBinding.bind(requireView()) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Set in onCreate so that the style applies when the dialog is built later.
    setStyle(
      DialogFragment.STYLE_NO_FRAME,
      2132083121
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.closeButton.setOnClickListener { dismiss() }

    // Launched in the fragment's own lifecycleScope, so it runs until the fragment is destroyed,
    // not only while this view lives.
    lifecycleScope.launch {
      ImageLinkObserverCoroutine.observe(this@ImageLinkDialogFragment)
    }
  }

}
