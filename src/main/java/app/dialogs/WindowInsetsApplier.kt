/*
 * Handles window insets for the gallery dialog. It moves the close button clear of status bars and
 * cutouts, and the caption clear of navigation bars. When those bars are visible, it records in
 * the view model's state that they are showing, then launches a delayed update.
 */
package app.dialogs

import gallery.GalleryEvent

import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogFragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch


class WindowInsetsApplier(private val fragment: ImageGalleryDialogFragment) {

    operator fun invoke(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Status bar and cutout insets are combined, so a 24px status bar with no cutout gives the
        // close button a 24px top margin.
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout())
        val closeIcon = fragment.binding.closeButton
        val closeIconParams = closeIcon.layoutParams as ConstraintLayout.LayoutParams
        closeIconParams.setMargins(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
        closeIcon.layoutParams = closeIconParams
        val captionInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val caption = fragment.binding.caption
        val captionParams = caption.layoutParams as ConstraintLayout.LayoutParams
        captionParams.setMargins(captionInsets.left, captionInsets.top, captionInsets.right, captionInsets.bottom)
        caption.layoutParams = captionParams
        if (insets.isVisible(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())) {
            val viewModel = fragment.viewModel
            run {
                val stateFlow = viewModel.uiState
                // Show the system bars again, then hide them after a delay
                while (true) {
                    val current = stateFlow.value
                    // With no gallery data yet, the block is left here and no delayed update is
                    // launched.
                    val data = current.data ?: return@run
                    if (stateFlow.compareAndSet(current, GalleryEvent.UpdateSystemBarVisibility(data, false))) {
                        break
                    }
                }
                viewModel.viewModelScope.launch { DisplayedSystemBarsUpdater.update(viewModel, 2000L) }
            }
        }
        // Hands the insets on to the view's default handling and returns its result.
        return ViewCompat.onApplyWindowInsets(v, insets)
    }

}
