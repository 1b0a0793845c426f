package app.dialogs

import gallery.GalleryEvent

import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogFragment

import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest

import X.G_2
import X.p0_2

class InitObserversCoroutine(private val fragment: ImageGalleryDialogFragment) {

    /**
     * Collection runs only while the fragment is at least STARTED. It is cancelled when the
     * fragment stops and restarts on each return to STARTED.
     */
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel.value
            // collectLatest cancels a still-running handler when a newer state arrives.
            viewModel.uiState.collectLatest { event ->
                when (event) {
                    is GalleryEvent.UpdateGalleryContentEvent -> {
                        val eventData = event.data
                        // Each content event builds a new adapter before the position is applied.
                        fragment.binding.viewPager.adapter = ImageGalleryPagerAdapter(fragment, eventData.images)
                        fragment.updatePosition(event.currentIndex, eventData)
                    }

                    is GalleryEvent.UpdateGalleryPositionEvent -> {
                        fragment.updatePosition(event.updatedPosition, event.data)
                    }

                    is GalleryEvent.UpdateSystemBarVisibilityEvent -> {
                        // Only hiding is handled here; a false value does nothing. A null dialog
                        // or window skips the call.
                        if (event.shouldHideSystemBars) {
                            fragment.L0?.window?.let { window ->
                                val decorView = window.decorView
                                val keyboardController = G_2(decorView)
                                val sdkInt = Build.VERSION.SDK_INT
                                val windowInsetsControllerCompat: p0_2.e_2
                                // API 30+ wraps the platform insetsController. Older versions use
                                // separate compat paths for 26–29 and below 26.
                                if (sdkInt >= 30) {
                                    val controller = p0_2.d_2(window.insetsController, keyboardController)
                                    windowInsetsControllerCompat = controller
                                    controller.c = window
                                } else {
                                    windowInsetsControllerCompat = if (sdkInt >= 26) p0_2.c_2(window, keyboardController) else p0_2.b_2(window, keyboardController)
                                }
                                windowInsetsControllerCompat.a()
                            }
                        }
                    }

                    is GalleryEvent.ErrorEvent -> {
                        fragment.a0(false, false)
                    }

                    else -> {}
                }
            }
        }
    }

}
