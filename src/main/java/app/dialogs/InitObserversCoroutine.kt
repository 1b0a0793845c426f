/*
 * Collects the gallery view model's UI state while the dialog fragment is at least started, and
 * turns each event into a pager, page, system-bar or dismissal action on that fragment. Collection
 * stops when the lifecycle drops below STARTED and resumes from the current state when it returns.
 */
package app.dialogs

import gallery.GalleryEvent

import nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class InitObserversCoroutine(private val fragment: ImageGalleryDialogFragment) {

    /**
     * Suspends until the fragment's lifecycle is destroyed, so it has to be launched from a
     * coroutine rather than called directly.
     */
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val viewModel = fragment.viewModel
            viewModel.uiState.collectLatest { event ->
                when (event) {
                    is GalleryEvent.UpdateGalleryContent -> {
                        val eventData = event.data
                        // Each content update replaces the old adapter with a new one before the
                        // requested page is shown.
                        fragment.binding.pager.adapter = ImageGalleryPagerAdapter(fragment, eventData.images)
                        fragment.showPage(event.currentIndex, eventData)
                    }

                    is GalleryEvent.UpdateGalleryPosition -> {
                        fragment.showPage(event.updatedPosition, event.data)
                    }

                    is GalleryEvent.UpdateSystemBarVisibility -> {
                        // A false flag leaves the bars as they are, because nothing in this
                        // handler shows them again.
                        if (event.shouldHideSystemBars) {
                            fragment.dialog?.window?.let { window ->
                                WindowInsetsControllerCompat(window, window.decorView)
                                    .hide(WindowInsetsCompat.Type.systemBars())
                            }
                        }
                    }

                    is GalleryEvent.Error -> {
                        fragment.dismiss()
                    }

                    else -> {}
                }
            }
        }
    }

}
