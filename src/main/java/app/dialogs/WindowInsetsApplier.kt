package app.dialogs

import gallery.GalleryEvent

import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogFragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import X.h0_2

class WindowInsetsApplier(private val fragment: ImageGalleryDialogFragment) {

    /**
     * Applies the inset margins to the close icon and caption. Reassigning layoutParams makes the
     * new margins take effect.
     */
    operator fun invoke(v: View, insets: h0_2): h0_2 {
        val systemBars = insets.a
        val systemInsets = systemBars.g(129)
        val closeIcon = fragment.binding.closeIcon
        val closeIconParams = closeIcon.layoutParams as ConstraintLayout.LayoutParams
        closeIconParams.setMargins(systemInsets.a, systemInsets.b, systemInsets.c, systemInsets.d)
        closeIcon.layoutParams = closeIconParams
        val captionInsets = systemBars.g(2)
        val caption = fragment.binding.caption
        val captionParams = caption.layoutParams as ConstraintLayout.LayoutParams
        captionParams.setMargins(captionInsets.a, captionInsets.b, captionInsets.c, captionInsets.d)
        caption.layoutParams = captionParams
        // The compareAndSet loop retries until no other update lands between the read and the
        // write. If data is null, it stops without scheduling the hide.
        if (systemBars.p(3)) {
            val viewModel = fragment.viewModel.value
            run {
                val stateFlow = viewModel.mutableUiState
                // Show the system bars again, then hide them after a delay
                while (true) {
                    val current = stateFlow.value
                    val data = current.data ?: return@run
                    if (stateFlow.compareAndSet(current, GalleryEvent.UpdateSystemBarVisibilityEvent(data, false))) {
                        break
                    }
                }
                // The bars are hidden again after 2000 ms.
                viewModel.viewModelScope.launch { HideSystemBarsCoroutine(2000L, viewModel)() }
            }
        }
        return X.O_2.i(v, insets)
    }

}
